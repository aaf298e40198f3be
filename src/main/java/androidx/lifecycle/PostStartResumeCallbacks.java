/*
 * Registered once per activity, its post-start and post-resume hooks run after that activity's own
 * onStart and onResume and move the shared counters of the ProcessLifecycleOwner reached through
 * callbacks.
 */
package androidx.lifecycle;

import android.app.Activity;

/**
 * Feeds the started and resumed counts of the ProcessLifecycleOwner reached through
 * ProcessLifecycleCallbacks.
 */
public final class PostStartResumeCallbacks extends EmptyActivityLifecycleCallbacks {
    /**
     * Only its owner field is read.
     */
    final ProcessLifecycleCallbacks callbacks;
    public PostStartResumeCallbacks(ProcessLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void onActivityPostStarted(Activity activity) {
        // Example: with startedCounter 0 and stopSent true, the increment gives 1, ON_START is
        // dispatched and stopSent clears; a second activity starting makes 2 and dispatches
        // nothing.
        ProcessLifecycleOwner owner = this.callbacks.owner;
        // The first started activity dispatches ON_START if a stop was dispatched before
        if (++owner.startedCounter == 1 && owner.stopSent) {
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            owner.stopSent = false;
        }
    }

    public void onActivityPostResumed(Activity activity) {
        // Counting the resume and cancelling a pending pause both happen in activityResumed.
        this.callbacks.owner.activityResumed();
    }
}
