/*
 * A one-argument Kotlin function object, shared through INSTANCE, that checks its CreationExtras
 * argument without reading it and builds a fresh SavedStateHandlesVM on each call.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SavedStateHandlesVMInitializer extends Lambda implements Function1 {

    public static final SavedStateHandlesVMInitializer INSTANCE = new SavedStateHandlesVMInitializer();

    public SavedStateHandlesVMInitializer() {
        // Arity 1 matches the single parameter of invoke.
        super(1);
    }

    /**
     * A null argument passes the cast, then fails the not-null check with NullPointerException,
     * which LifecycleTest expects.
     */
    @Override
    public final Object invoke(Object obj) {
        // A non-CreationExtras argument throws ClassCastException. Every call returns a new
        // SavedStateHandlesVM.
        Intrinsics.checkNotNullParameter((CreationExtras) obj, "$this$initializer");
        return new SavedStateHandlesVM();
    }
}
