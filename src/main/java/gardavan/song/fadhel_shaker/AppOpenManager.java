package gardavan.song.fadhel_shaker;

import app.ui.AppOpenCallback;

import android.app.Activity;

import androidx.lifecycle.EmptyActivityLifecycleCallbacks;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;

import d2.i;

import n2.a_2;
import n2.b_2;

/**
 * Loads an app-open ad at start and shows it on the current activity each time the app comes to
 * the foreground; AppOpenCallback drops a shown ad and fetches the next.
 */
public final class AppOpenManager extends EmptyActivityLifecycleCallbacks implements GeneratedAdapter {
    public static boolean isShowingAd = false;
    public final MyApplication myApplication;
    public a_2 appOpenAd;
    public Activity currentActivity;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.INSTANCE.attach(myApplication);
        ProcessLifecycleOwner.INSTANCE.getLifecycle().addObserver(this);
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
    public void callMethods(Lifecycle.Event event, boolean activityCreatedEvent, MethodCallsLogger caller) {
        if (event == Lifecycle.Event.ON_START && appOpenAd != null && !isShowingAd) {
            appOpenAd.c(new AppOpenCallback(this));
            appOpenAd.e(currentActivity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }
}
