package androidx.lifecycle;

import b1.a_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class a0_2 extends Lambda implements Function1 {

    public static final a0_2 g = new a0_2();

    public a0_2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-a_2 argument throws ClassCastException. Every call returns a new c0_2.
        Intrinsics.checkNotNullParameter((a_2) obj, "$this$initializer");
        return new c0_2();
    }
}
