package androidx.lifecycle;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

public final class s_2 implements k_2 {
    public static final s_2 o = new s_2();
    public Handler k;
    /**
     * g counts started activities and h counts resumed ones.
     */
    public int g = 0;
    public int h = 0;
    /**
     * i and j are true while a pause or stop is in effect. Both start true, so the first resume
     * and the first start dispatch their events.
     */
    public boolean i = true;
    public boolean j = true;
    public final l_2 l = new l_2(this);
    // Dispatches pause and stop once no activity is resumed or started any more
    public final Runnable m = new Runnable() {
        public void run() {
            s_2 owner = s_2.this;
            if (owner.h == 0) {
                owner.i = true;
                owner.l.e(g_2.b_2.ON_PAUSE);
            }
            // ON_STOP requires i, so a stop is never sent before its pause.
            if (owner.g == 0 && owner.i) {
                owner.l.e(g_2.b_2.ON_STOP);
                owner.j = true;
            }
        }
    };
    public final v_2.a_2 n = new v_2.a_2() {};

    // Called when an activity resumes; the first one dispatches ON_RESUME or cancels a pending pause
    public final void d() {
        this.h++;
        if (this.h == 1) {
            if (this.i) {
                this.l.e(g_2.b_2.ON_RESUME);
                this.i = false;
            } else {
                // A resume that arrives while m is still queued removes m, so no pause/resume pair
                // is sent. k must be non-null by then.
                this.k.removeCallbacks(this.m);
            }
        }
    }
    // Called when an activity pauses; the last one posts m, so a quick resume can still cancel it
    public final void a() {
        this.h--;
        if (this.h == 0) {
            this.k.postDelayed(this.m, 700);
        }
    }

    // Called when an activity stops; the last one dispatches ON_STOP once the pause was sent
    public final void b() {
        this.g--;
        if (this.g == 0 && this.i) {
            this.l.e(g_2.b_2.ON_STOP);
            this.j = true;
        }
    }

    // Attaches this to the Application, once at app start
    public final void c(Context context) {
        this.k = new Handler();
        this.l.e(g_2.b_2.ON_CREATE);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new u_2(this));
    }

    public final  l_2 k() {
        return this.l;
    }
}
