package androidx.lifecycle.viewmodel;

/** Stand-in for the lifecycle library's creation extras; Empty.INSTANCE is the shared empty instance. */
public abstract class CreationExtras {
    /**
     * Lacks the library's get(Key) lookup, so no extra can be read from it.
     */
    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();
    }
}
