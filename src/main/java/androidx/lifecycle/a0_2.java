package androidx.lifecycle;

import b1.a_2;
import p5.c_2;
import p5.d_2;
import o5.l_2;

public final class a0_2 extends d_2 implements l_2 {

    public static final a0_2 g = new a0_2();

    public a0_2() {
        super(1);
    }

    @Override
    public final Object c(Object obj) {
        // A non-a_2 argument throws ClassCastException. Every call returns a new c0_2.
        c_2.d((a_2) obj, "$this$initializer");
        return new c0_2();
    }
}
