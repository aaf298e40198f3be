/*
 * Keeps a reference to startActivity and finishes it on any click of the view it is set on; it
 * holds no other state.
 */
package app.ui;

import gardavan.song.fadhel_shaker.startActivity;

import android.view.View;

public final class ExitStartListener implements View.OnClickListener {
    public final startActivity activity;

    public ExitStartListener(startActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the launch screen.
     */
    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
