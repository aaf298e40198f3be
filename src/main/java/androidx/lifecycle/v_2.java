package androidx.lifecycle;

/**
 * Holds the listener type that s_2.n instantiates.
 */
public final class v_2 {
    public interface a_2 {
    }
}
