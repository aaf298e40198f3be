/*
 * Handles a dialog button in MainActivity by passing the clicked view to the activity's
 * minimizeApp and then closing the dialog.
 */
package app.ui;

import gardavan.song.fadhel_shaker.MainActivity;

import android.app.Dialog;
import android.view.View;

public final class MinimizeClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public MinimizeClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.minimizeApp(v);
        dialog.dismiss();
    }
}
