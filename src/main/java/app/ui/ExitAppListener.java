/*
 * Holds both the MainActivity and its back-press dialog, so one click on the exit button closes
 * them in turn.
 */
package app.ui;

import gardavan.song.fadhel_shaker.MainActivity;

import android.app.Dialog;
import android.view.View;

public final class ExitAppListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ExitAppListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Closes the dialog and the player, whose onDestroy then ends the app.
     */
    @Override
    public final void onClick(View view) {
        // Dismissing before finish keeps the dialog from outliving the activity whose window it
        // belongs to.
        this.dialog.dismiss();
        this.activity.finish();
    }
}
