/*
 * Has no state or methods of its own and only scopes the listener interface.
 */
package androidx.lifecycle;

/**
 * Holds the listener type that ProcessLifecycleOwner.initializationListener instantiates.
 */
public final class ReportFragment {
    public interface ActivityInitializationListener {
    }
}
