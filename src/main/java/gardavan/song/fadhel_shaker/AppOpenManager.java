package gardavan.song.fadhel_shaker;

import app.ui.AppOpenCallback;

import android.app.Activity;

import androidx.lifecycle.c_2;
import androidx.lifecycle.e_2;
import androidx.lifecycle.g_2;
import androidx.lifecycle.s_2;

import d2.i;

import n2.a_2;
import n2.b_2;

/**
 * Loads an app-open ad at start and shows it on the current activity each time the app comes to
 * the foreground; AppOpenCallback drops a shown ad and fetches the next.
 */
public final class AppOpenManager extends c_2 implements e_2 {
    public static boolean isShowingAd = false;
    public final MyApplication myApplication;
    public a_2 appOpenAd;
    public Activity currentActivity;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        s_2.o.c(myApplication);
        s_2.o.k().a(this);
        fetchAd();
    }

    public void fetchAd() {
        a_2.b(myApplication, myApplication.getString(R.string.app_open_id), new d2.e_2(new d2.e_2.a_2()), new b_2() {
            @Override
            public void j(i loadAdError) {
            }

            @Override
            public void m(Object ad) {
                appOpenAd = (a_2) ad;
            }
        });
    }

    @Override
    public void a(g_2.b_2 event, boolean activityCreatedEvent, b.e_2 caller) {
        if (event == g_2.b_2.ON_START && appOpenAd != null && !isShowingAd) {
            appOpenAd.c(new AppOpenCallback(this));
            appOpenAd.e(currentActivity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }
}
