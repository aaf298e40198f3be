/*
 * Base type for LifecycleRegistry, whose addObserver subscribes GeneratedAdapter observers to the
 * Event values declared here.
 */
package androidx.lifecycle;

/**
 * A lifecycle: observers added with addObserver receive its events.
 */
public abstract class Lifecycle {
    public abstract void addObserver(GeneratedAdapter observer);

    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
