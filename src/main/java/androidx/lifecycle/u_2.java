package androidx.lifecycle;

import android.app.Activity;
import android.os.Bundle;

/**
 * Registered by s_2 with the Application: each activity gets a u_2$a before it is created, and
 * pauses and stops are reported back to s_2.
 */
public final class u_2 extends c_2 {
    final s_2 this$0;

    public u_2(s_2 owner) {
        this.this$0 = owner;
    }

    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        activity.registerActivityLifecycleCallbacks(new u_2$a(this));
    }

    public void onActivityPaused(Activity activity) {
        this.this$0.a();
    }

    public void onActivityStopped(Activity activity) {
        this.this$0.b();
    }
}
