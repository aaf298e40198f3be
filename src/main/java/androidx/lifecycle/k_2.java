package androidx.lifecycle;

/**
 * An owner of a lifecycle; k gives its registry.
 */
public interface k_2 {
    l_2 k();
}
