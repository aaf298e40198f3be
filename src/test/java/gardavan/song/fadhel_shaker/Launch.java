/*
 * Finds the launcher activity by resolving the package's launch intent, so it follows the manifest
 * rather than a fixed class. Robolectric builds the Application before the activity, so start-up
 * work has run by the time anything is printed. print walks each view tree depth-first.
 */
package gardavan.song.fadhel_shaker;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (mvn -q test -Dtest=Launch): starts the app as Android would, MyApplication
 * and the manifest's launcher activity, and prints each view of the launch screen and
 * of the dialogs shown over it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity, in which case the next line throws
        // NullPointerException.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup runs create, start and resume, so dialogs shown during start-up are already up.
        Activity screen = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        System.out.println(app.getClass().getName() + " started " + screen.getClass().getName());
        print(screen.getWindow().getDecorView().findViewById(android.R.id.content), "");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            System.out.println("over it, a dialog:");
            print(dialog.getWindow().getDecorView().findViewById(android.R.id.content), "");
        }
    }

    private static void print(View view, String indent) {
        // An id is printed only when one is set; an id assigned in code with no resource behind it
        // makes getResourceEntryName throw Resources.NotFoundException.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        // Children print two spaces deeper than their parent, so the indent shows nesting depth.
        if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                print(((ViewGroup) view).getChildAt(k), indent + "  ");
            }
        }
    }
}
