/*
 * LifecycleRegistry.handleLifecycleEvent calls callMethods on each added observer, always passing
 * false and a null logger.
 */
package androidx.lifecycle;

public interface GeneratedAdapter {
    /**
     * Takes an event, a flag for the activity-created event, and a MethodCallsLogger caller.
     */
    void callMethods(Lifecycle.Event event, boolean activityCreatedEvent, MethodCallsLogger caller);
}
