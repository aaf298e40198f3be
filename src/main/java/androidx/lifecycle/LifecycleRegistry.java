/*
 * Keeps observers in a plain list and delivers each event synchronously on the caller's thread,
 * with no stored state between events.
 */
package androidx.lifecycle;

import java.util.ArrayList;

/**
 * The registry of an owner's lifecycle; handleLifecycleEvent hands each event to every observer,
 * in the order they were added.
 */
public final class LifecycleRegistry extends Lifecycle {
    public final LifecycleOwner owner;
    /**
     * Public and mutable, so LifecycleTest trims it between tests; duplicates are allowed, and an
     * observer added twice hears each event twice.
     */
    public final ArrayList<GeneratedAdapter> observers = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void addObserver(GeneratedAdapter observer) {
        observers.add(observer);
    }

    public final void handleLifecycleEvent(Lifecycle.Event event) {
        for (GeneratedAdapter observer : observers) {
            // Always passes false and a null logger, so callMethods implementations must not rely
            // on either; an observer that calls addObserver from here makes this for-each loop
            // throw ConcurrentModificationException.
            observer.callMethods(event, false, null);
        }
    }
}
