/*
 * Handles a dialog button in the startActivity screen that opens a Facebook page. It probes
 * whether the Facebook app package is installed and, if so, opens the page through the fb scheme;
 * otherwise it opens the https page in whatever handles web links. The dialog is dismissed
 * afterwards in both cases.
 */
package app.ui;

import gardavan.song.fadhel_shaker.startActivity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

public final class FacebookStartListener implements View.OnClickListener {
    public final startActivity activity;
    public final Dialog dialog;

    public FacebookStartListener(startActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            // getPackageInfo throws NameNotFoundException when the Facebook app is not installed.
            activity.getApplicationContext().getPackageManager().getPackageInfo("com.facebook.katana", 0);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000")));
        } catch (PackageManager.NameNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExamplePage")));
        }
        this.dialog.dismiss();
    }
}
