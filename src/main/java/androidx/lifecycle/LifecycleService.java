/*
 * Makes a Service a LifecycleOwner: each framework callback forwards one or two events through its
 * ServiceLifecycleDispatcher to the registry that getLifecycle returns. Observers added before
 * create see ON_CREATE, then ON_START on bind or start, then ON_STOP and ON_DESTROY.
 */
package androidx.lifecycle;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// Service that reports its own lifecycle events to a registry
public class LifecycleService extends Service implements LifecycleOwner {
    /**
     * Built with the instance, so getLifecycle already works before onCreate and observers can be
     * added right after construction, as LifecycleTest does.
     */
    public final ServiceLifecycleDispatcher dispatcher = new ServiceLifecycleDispatcher(this);

    public final IBinder onBind(Intent intent) {
        // Binding reports ON_START and returns null, so no client gets an interface.
        this.dispatcher.dispatch(Lifecycle.Event.ON_START);
        return null;
    }

    public void onCreate() {
        // ON_CREATE is reported before super.onCreate runs.
        this.dispatcher.dispatch(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    public void onDestroy() {
        // ON_STOP is reported before ON_DESTROY, so observers never see destroy without a stop
        // first.
        this.dispatcher.dispatch(Lifecycle.Event.ON_STOP);
        this.dispatcher.dispatch(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    /**
     * The older start entry point also reports ON_START; being final, no subclass can skip that
     * report.
     */
    public final void onStart(Intent intent, int startId) {
        this.dispatcher.dispatch(Lifecycle.Event.ON_START);
        super.onStart(intent, startId);
    }

    public final LifecycleRegistry getLifecycle() {
        return this.dispatcher.registry;
    }

    /**
     * Adds no event itself; the framework's default onStartCommand calls onStart, which reports
     * ON_START.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
