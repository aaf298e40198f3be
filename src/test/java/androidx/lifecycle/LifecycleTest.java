/*
 * Robolectric tests of the process and service lifecycles and of the creation-extras helpers, all
 * run against the one shared ProcessLifecycleOwner. freshProcess resets its observers and counters
 * before each test. leave drives an activity to stopped and lets the 700 ms pause delay pass, so
 * ON_PAUSE and ON_STOP have gone out when it returns.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import androidx.lifecycle.viewmodel.CreationExtras;

import gardavan.song.fadhel_shaker.AppOpenManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static androidx.lifecycle.Lifecycle.Event.*;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
    /**
     * Collects, in dispatch order, the events seen by observers the tests add.
     */
    final List<Lifecycle.Event> events = new ArrayList<>();
    /**
     * The same object in every test, since INSTANCE is static.
     */
    ProcessLifecycleOwner process = ProcessLifecycleOwner.INSTANCE;

    /**
     * ProcessLifecycleOwner is one per JVM, while Robolectric starts a new app for each test: keep
     * only this app's observer (its AppOpenManager, added last) and start from no activity.
     */
    @Before
    public void freshProcess() {
        // Each new app adds another AppOpenManager to this one registry, so observers from earlier
        // tests pile up.
        List<GeneratedAdapter> observers = process.registry.observers;
        // Keeps only the last observer, which then sits at index 0; with an empty list subList(0,
        // -1) would throw.
        observers.subList(0, observers.size() - 1).clear();
        // Counts left by an earlier test would decide whether this test's first start and resume
        // dispatch anything.
        process.startedCounter = process.resumedCounter = 0;
        // True matches the fields' starting values, so the test's first start and resume dispatch
        // again.
        process.pauseSent = process.stopSent = true;
        // Static across tests; an ad left marked as showing would block the next show.
        AppOpenManager.isShowingAd = false;
    }

    void leave(ActivityController<Activity> screen) {
        screen.pause().stop();
        // Advances the paused main looper one second, past the 700 ms delay, so
        // delayedPauseRunnable runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void appOpenAdShowsOnForegroundAndIsFetchedAgainOnceClosed() {
        AppOpenManager manager = (AppOpenManager) process.registry.observers.get(0);
        // setup creates, starts and resumes, so the first start dispatches ON_START and the
        // manager shows its ad at once.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(AppOpenManager.isShowingAd);
        Object shown = manager.appOpenAd;
        leave(screen);
        // Coming back while the ad is still showing must not open a second one, so the latest
        // dialog stays the same.
        screen.restart().resume();
        assertSame(ad, ShadowDialog.getLatestDialog());
        ((android.view.ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Runs the close handling queued by the click, including the fetch of a new ad.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppOpenManager.isShowingAd);
        // The new load replaced the ad that was shown.
        assertNotSame(shown, manager.appOpenAd);
        leave(screen);
        screen.restart().resume();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotSame(ad, ShadowDialog.getLatestDialog());
    }

    @Test
    public void processEventsFollowTheFirstAndLastActivity() {
        // A lambda works as an observer, since GeneratedAdapter has one method; added after the
        // manager, it hears events from here on.
        process.registry.addObserver((event, created, caller) -> events.add(event));
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        // Two activities give one ON_START and one ON_RESUME, because only the first start and the
        // first resume count.
        assertEquals(List.of(ON_START, ON_RESUME), events);
        // A pause followed at once by a resume cancels the pending pause, so after the delay there
        // are still no new events.
        first.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of(ON_START, ON_RESUME), events);
        events.clear();
        // After the first activity leaves, the second still counts as started and resumed, so
        // nothing is sent.
        leave(first);
        second.pause().stop();
        assertEquals(List.of(), events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // ON_STOP cannot go out before ON_PAUSE, so both wait for the delay and then arrive
        // together in that order.
        assertEquals(List.of(ON_PAUSE, ON_STOP), events);
        // pauseSent and stopSent are now true, so the return dispatches ON_START and then
        // ON_RESUME.
        second.restart().resume();
        assertEquals(List.of(ON_PAUSE, ON_STOP, ON_START, ON_RESUME), events);
    }

    @Test
    public void serviceObserversSeeCreateStartStopDestroy() {
        ServiceController<LifecycleService> service = Robolectric.buildService(LifecycleService.class);
        service.get().getLifecycle().addObserver((event, created, caller) -> events.add(event));
        // bind reports ON_START, and destroy reports ON_STOP and then ON_DESTROY.
        service.create().bind().destroy();
        assertEquals(List.of(ON_CREATE, ON_START, ON_STOP, ON_DESTROY), events);
    }

    @Test
    public void extrasMakeNewHandlesHoldersAndDefaultToTheSharedEmptyOnes() {
        // An anonymous implementer with no override gets the default extras.
        CreationExtras empty = new HasDefaultViewModelProviderFactory() {}.getDefaultViewModelCreationExtras();
        assertSame(CreationExtras.Empty.INSTANCE, empty);
        // Two calls on the same extras give two different holders.
        assertNotSame(SavedStateHandlesVMInitializer.INSTANCE.invoke(empty), SavedStateHandlesVMInitializer.INSTANCE.invoke(empty));
        assertTrue(SavedStateHandlesVMInitializer.INSTANCE.invoke(empty) instanceof SavedStateHandlesVM);
        assertThrows(ClassCastException.class, () -> SavedStateHandlesVMInitializer.INSTANCE.invoke("extras"));
        assertThrows(NullPointerException.class, () -> SavedStateHandlesVMInitializer.INSTANCE.invoke(null));
    }
}
