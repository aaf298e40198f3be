package androidx.lifecycle;

/**
 * Holds the saved-state handles of one owner; SavedStateHandlesVMInitializer creates it.
 */
public final class SavedStateHandlesVM {
}
