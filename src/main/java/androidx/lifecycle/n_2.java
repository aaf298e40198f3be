package androidx.lifecycle;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// Service that reports its own lifecycle events to a registry
public class n_2 extends Service implements k_2 {
    public final d0_2 g = new d0_2(this);

    public final IBinder onBind(Intent intent) {
        // Binding reports ON_START and returns null, so no client gets an interface.
        this.g.a(g_2.b_2.ON_START);
        return null;
    }

    public void onCreate() {
        // ON_CREATE is reported before super.onCreate runs.
        this.g.a(g_2.b_2.ON_CREATE);
        super.onCreate();
    }

    public void onDestroy() {
        // ON_STOP is reported before ON_DESTROY, so observers never see destroy without a stop
        // first.
        this.g.a(g_2.b_2.ON_STOP);
        this.g.a(g_2.b_2.ON_DESTROY);
        super.onDestroy();
    }

    public final void onStart(Intent intent, int i) {
        this.g.a(g_2.b_2.ON_START);
        super.onStart(intent, i);
    }

    public final l_2 k() {
        return this.g.a;
    }

    public int onStartCommand(Intent intent, int i, int i2) {
        return super.onStartCommand(intent, i, i2);
    }
}
