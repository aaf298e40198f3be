/*
 * Robolectric tests for the launch screen startActivity. Each test builds the screen, clicks a
 * view found by id or by its label, then checks what Robolectric recorded: the next started Intent
 * or the latest dialog shown. The update-offer tests run a local HttpServer at the port and path
 * of the R.string.updatt_app address. The setup method makes AsyncTask work run inline, so the
 * fetch finishes inside open() and only the delivery of its result waits for the main looper to
 * idle. Robolectric resets recorded intents and dialogs between tests, so nothing carries over
 * from one test to the next.
 */
package gardavan.song.fadhel_shaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Both the rate button and the back dialog's post button are checked against this address,
     * compared as a parsed Uri.
     */
    static final String STORE = "market://details?id=gardavan.song.fadhel_shaker";
    Application app;

    @Before
    public void runUpdateCheckInline() {
        app = RuntimeEnvironment.getApplication();
        // Background work runs at once on whichever thread executes the task. onPostExecute is
        // still posted to the main looper, which is why the update tests idle it after open().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    startActivity open() {
        // setup() runs create, start, postCreate, resume and visible, so the views are attached to
        // a window and isShown() can be true.
        return Robolectric.buildActivity(startActivity.class).setup().get();
    }

    static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // TextView matches when its text contains the searched string, ignoring case. If nothing
        // matches, get(0) throws and the test fails; if several match, the first in traversal
        // order is clicked.
        return found.get(0);
    }

    Intent next() {
        // Removes and returns one recorded start, or null when none is left, so each click that
        // should start something is paired with one call.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void appStartsWithTheLaunchScreen() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertTrue(app instanceof MyApplication);
        List<GeneratedAdapter> observers = ProcessLifecycleOwner.INSTANCE.getLifecycle().observers;
        // The cast requires the last observer on the process lifecycle to be an AppOpenManager,
        // otherwise it throws ClassCastException. Its appOpenAd must already be set by the end of
        // application start-up.
        assertNotNull(((AppOpenManager) observers.get(observers.size() - 1)).appOpenAd);
        assertEquals(startActivity.class.getName(), launcher.getComponent().getClassName());
        assertTrue(open().findViewById(R.id.startm).isShown());
    }

    @Test
    public void interstitialShowsOnceLoaded() {
        // Only create() runs, so this dialog must have been shown during onCreate itself.
        Robolectric.buildActivity(startActivity.class).create();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Precondition: the resource address must name an explicit port and a host that reaches
     * 127.0.0.1. getPort() gives -1 when no port is named, and InetSocketAddress rejects -1.
     */
    void serveUpdateAndOpen(String json) throws Exception {
        URI address = URI.create(app.getString(R.string.updatt_app));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", address.getPort()), 0);
        server.createContext(address.getPath(), exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count rather than the character count, so non-ASCII
            // text still matches the declared Content-Length.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            open();
            // The fetch already ran inside open(); idling delivers its result, and so any dialog,
            // while the server is still up.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // stop(0) is in finally so the port is released even when open() throws, letting a
            // second call in the same test bind it again.
            server.stop(0);
        }
    }

    @Test
    public void newerVersionIsOffered() throws Exception {
        // The installed versionName compares equal to "1.0", as the same-version test requires.
        // Here "1.2" against "1.0" ties at 1, then gives 2 > 0 at the second part, so the offer
        // shows.
        serveUpdateAndOpen("{\"latestVersion\": \"1.2\", \"url\": \"http://127.0.0.1/app.apk\"}");
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(offer.isShowing());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("http://127.0.0.1/app.apk"), view.getData());
    }

    @Test
    public void noOfferForSameVersionBrokenInfoOrNoServer() throws Exception {
        // compare returns 0, and onSuccess returns before building a dialog.
        serveUpdateAndOpen("{\"latestVersion\": \"1.0\", \"url\": \"http://127.0.0.1/app.apk\"}");
        // The JSONObject constructor throws inside doInBackground. The exception becomes the task
        // result and goes to onFailed, which only logs.
        serveUpdateAndOpen("not json");
        // No server listens now, so the connection fails and again only onFailed runs.
        open();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest alert dialog spans all three opens in this test, so null shows that none of
        // them offered an update.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void rateOpensTheStore() {
        open().findViewById(R.id.post).performClick();
        assertEquals(Uri.parse(STORE), next().getData());
    }

    @Test
    public void moreAppsOpensTheBrowserOnlyWhenOneResolves() {
        startActivity screen = open();
        screen.findViewById(R.id.app).performClick();
        // Robolectric records starts even for unresolved intents, so this null shows the screen
        // starts the browser only when an activity resolves its intent.
        assertNull(next());
        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://publisher.example"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "Browser";
        // Only an intent matching this one resolves, so the address must equal the one the screen
        // uses.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(browser, info);
        screen.findViewById(R.id.app).performClick();
        assertEquals(browser.getData(), next().getData());
    }

    @Test
    public void playerOpensWithOrWithoutKeepingTheLaunchScreen() {
        startActivity screen = open();
        screen.findViewById(R.id.startm).performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        // The startm button leaves the launch screen in place, while the "Play songs" entry
        // finishes it.
        assertFalse(screen.isFinishing());
        withText(screen.getWindow().getDecorView(), "Play songs").performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void shareSendsNameAndStoreLink() {
        startActivity screen = open();
        // Expected text: the share_name string, then space, newline, space, then the store
        // address. Both buttons must send exactly this.
        String text = app.getString(R.string.share_name) + " \n https://play.google.com/store/apps/details?id=" + app.getPackageName();
        for (int id : new int[] {R.id.io, R.id.button4}) {
            screen.findViewById(id).performClick();
            Intent share = next();
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void privacyPageShowsAndCloses() throws Exception {
        startActivity screen = open();
        withText(screen.getWindow().getDecorView(), "Privacy").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView page = dialog.findViewById(R.id.wv_content);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(page).getLastLoadedUrl());
        // read() returns the first byte, or -1 for an empty asset, so this fails on an empty file
        // or one starting with a zero byte.
        assertTrue(app.getAssets().open("privacy_policy.html").read() > 0);
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    Dialog back(startActivity screen) {
        // Back shows a dialog instead of finishing, so each call yields a new latest dialog.
        screen.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void backOffersFacebookRateAndExit() {
        startActivity screen = open();
        Dialog dialog = back(screen);
        dialog.findViewById(R.id.btn_rate).performClick();
        // Without the Facebook app installed, the https page opens and the dialog closes. After
        // installPackage makes the package visible, the same button uses an fb: address instead.
        assertEquals("https://www.facebook.com/ExamplePage", next().getDataString());
        assertFalse(dialog.isShowing());
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(app.getPackageManager()).installPackage(facebook);
        back(screen).findViewById(R.id.btn_rate).performClick();
        assertEquals("fb", next().getData().getScheme());
        back(screen).findViewById(R.id.btn_post).performClick();
        assertEquals(Uri.parse(STORE), next().getData());
        back(screen).findViewById(R.id.btn_exet).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void minimizeGoesHome() {
        startActivity screen = open();
        withText(screen.getWindow().getDecorView(), "Minimize").performClick();
        Intent home = next();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // Going home leaves the screen running, unlike the exit button.
        assertFalse(screen.isFinishing());
    }
}
