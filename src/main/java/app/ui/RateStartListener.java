/*
 * Handles a dialog button in the startActivity screen by opening this app's store listing through
 * a market URI and then closing the dialog.
 */
package app.ui;

import gardavan.song.fadhel_shaker.startActivity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class RateStartListener implements View.OnClickListener {
    public final startActivity activity;
    public final Dialog dialog;

    public RateStartListener(startActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The id comes from getPackageName, so the listing always matches the running app's
        // package.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        this.dialog.dismiss();
    }
}
