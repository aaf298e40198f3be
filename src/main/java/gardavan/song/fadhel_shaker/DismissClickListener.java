/*
 * Click listener that dismisses the Dialog passed at construction; the privacy dialog attaches it
 * to its cancel button.
 */
package gardavan.song.fadhel_shaker;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
