package androidx.lifecycle;

/**
 * Holds the saved-state handles of one owner; a0_2 creates it.
 */
public final class c0_2 {
}
