/*
 * Merges the starts, resumes, pauses and stops of single activities into one process-wide
 * lifecycle. ProcessLifecycleCallbacks and PostStartResumeCallbacks adjust startedCounter and
 * resumedCounter. The first activity to start or resume dispatches ON_START or ON_RESUME, the last
 * to pause posts delayedPauseRunnable, and ON_STOP goes out only after the pause. attach must run
 * first, because it creates the handler that activityPaused and activityResumed use; the fields
 * are shared without locking.
 */
package androidx.lifecycle;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    /**
     * Static, so every caller and every attach share one set of counters and flags for as long as
     * the class stays loaded.
     */
    public static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    /**
     * Null until attach; Handler() binds to the looper of the thread that calls attach.
     */
    public Handler handler;
    /**
     * startedCounter counts started activities and resumedCounter counts resumed ones.
     */
    public int startedCounter = 0;
    public int resumedCounter = 0;
    /**
     * pauseSent and stopSent are true while a pause or stop is in effect. Both start true, so the
     * first resume and the first start dispatch their events.
     */
    public boolean pauseSent = true;
    public boolean stopSent = true;
    /**
     * Passes this as owner, so the registry can lead back to the process owner.
     */
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    // Dispatches pause and stop once no activity is resumed or started any more
    public final Runnable delayedPauseRunnable = new Runnable() {
        // Example: the last activity pauses at t=0 and nothing resumes, so at t=700 resumedCounter
        // is 0 and ON_PAUSE goes out; if startedCounter is also 0, ON_STOP follows at once.
        public void run() {
            ProcessLifecycleOwner owner = ProcessLifecycleOwner.this;
            if (owner.resumedCounter == 0) {
                owner.pauseSent = true;
                owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }
            // Checked on every run, because an activity that stopped during the delay found
            // pauseSent still false, so activityStopped could not send ON_STOP then.
            owner.dispatchStopIfNeeded();
        }
    };
    public final ReportFragment.ActivityInitializationListener initializationListener = new ReportFragment.ActivityInitializationListener() {};

    // Called when an activity resumes; the first one dispatches ON_RESUME or cancels a pending pause
    public final void activityResumed() {
        this.resumedCounter++;
        // Only the step from 0 to 1 acts; later resumes just count.
        if (this.resumedCounter == 1) {
            if (this.pauseSent) {
                this.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.pauseSent = false;
            } else {
                // A resume that arrives while delayedPauseRunnable is still queued removes it, so
                // no pause/resume pair is sent. handler must be non-null by then.
                this.handler.removeCallbacks(this.delayedPauseRunnable);
            }
        }
    }
    // Called when an activity pauses; the last one posts delayedPauseRunnable, so a quick resume
    // can still cancel it
    public final void activityPaused() {
        this.resumedCounter--;
        if (this.resumedCounter == 0) {
            // Example: one activity pauses and the next resumes 200 ms later, inside the 700 ms
            // window, so activityResumed removes the runnable and observers see neither ON_PAUSE
            // nor ON_RESUME.
            this.handler.postDelayed(this.delayedPauseRunnable, 700);
        }
    }

    // Called when an activity stops; the last one dispatches ON_STOP once the pause was sent
    public final void activityStopped() {
        // A stop arriving within 700 ms of the last pause finds pauseSent false and leaves ON_STOP
        // to delayedPauseRunnable.
        this.startedCounter--;
        dispatchStopIfNeeded();
    }

    // ON_STOP requires pauseSent, so a stop is never sent before its pause.
    final void dispatchStopIfNeeded() {
        if (this.startedCounter == 0 && this.pauseSent) {
            this.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            // Setting stopSent lets the next first start in PostStartResumeCallbacks dispatch
            // ON_START again.
            this.stopSent = true;
        }
    }

    // Attaches this to the Application, once at app start
    public final void attach(Context context) {
        // Created before any callbacks are registered, so the first pause or resume finds it;
        // Handler() throws on a thread without a Looper.
        this.handler = new Handler();
        // Reaches only observers already added; AppOpenManager subscribes after attach and so
        // never receives ON_CREATE.
        this.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ProcessLifecycleCallbacks(this));
    }

    public final  LifecycleRegistry getLifecycle() {
        return this.registry;
    }
}
