/*
 * Owns a LifecycleService's registry and forwards each event to it unchanged on the calling
 * thread, with no buffering or reordering.
 */
package androidx.lifecycle;

/**
 * Reports a service's lifecycle events to its registry.
 */
public final class ServiceLifecycleDispatcher {
    public final LifecycleRegistry registry;

    public ServiceLifecycleDispatcher(LifecycleOwner owner) {
        this.registry = new LifecycleRegistry(owner);
    }

    public final void dispatch(Lifecycle.Event event) {
        this.registry.handleLifecycleEvent(event);
    }
}
