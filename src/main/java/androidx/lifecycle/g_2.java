package androidx.lifecycle;

/**
 * A lifecycle: observers added with a receive its events.
 */
public abstract class g_2 {
    public abstract void a(e_2 observer);

    public enum b_2 {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
