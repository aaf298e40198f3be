/*
 * Implemented by LifecycleService and ProcessLifecycleOwner, each returning the registry its
 * observers subscribe to.
 */
package androidx.lifecycle;

/**
 * An owner of a lifecycle; getLifecycle gives its registry.
 */
public interface LifecycleOwner {
    LifecycleRegistry getLifecycle();
}
