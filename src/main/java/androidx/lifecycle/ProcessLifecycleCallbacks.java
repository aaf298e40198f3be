/*
 * Turns Application-wide activity callbacks into ProcessLifecycleOwner counter changes: creation
 * attaches the per-activity post hooks, while pauses and stops decrement the counts directly.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.os.Bundle;

/**
 * Registered by ProcessLifecycleOwner with the Application: each activity gets a
 * PostStartResumeCallbacks before it is created, and pauses and stops are reported back to
 * ProcessLifecycleOwner.
 */
public final class ProcessLifecycleCallbacks extends EmptyActivityLifecycleCallbacks {
    final ProcessLifecycleOwner owner;

    public ProcessLifecycleCallbacks(ProcessLifecycleOwner owner) {
        this.owner = owner;
    }

    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        // Runs before the activity's onCreate, so each new activity has its own
        // PostStartResumeCallbacks in place before its first start and resume.
        activity.registerActivityLifecycleCallbacks(new PostStartResumeCallbacks(this));
    }

    public void onActivityPaused(Activity activity) {
        this.owner.activityPaused();
    }

    public void onActivityStopped(Activity activity) {
        this.owner.activityStopped();
    }
}
