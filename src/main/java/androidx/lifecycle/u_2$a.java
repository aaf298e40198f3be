package androidx.lifecycle;

import android.app.Activity;

/**
 * Feeds the started and resumed counts of the s_2 reached through u_2.
 */
public final class u_2$a extends c_2 {
    final u_2 this$1;
    public u_2$a(u_2 outer) {
        this.this$1 = outer;
    }

    public void onActivityPostStarted(Activity activity) {
        s_2 owner = this.this$1.this$0;
        // The first started activity dispatches ON_START if a stop was dispatched before
        if (++owner.g == 1 && owner.j) {
            owner.l.e(g_2.b_2.ON_START);
            owner.j = false;
        }
    }

    public void onActivityPostResumed(Activity activity) {
        // Counting the resume and cancelling a pending pause both happen in d.
        this.this$1.this$0.d();
    }
}
