package n2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.s_2;

import d2.e_2;
import d2.i;

/**
 * Stand-in for the ads SDK's full-screen ad (interstitial and app-open): no ad service, so an ad
 * loads at once for any ad unit id but an empty one, and shows as a plain placeholder that a tap
 * closes.
 */
public class a_2 {
    public s_2 callback;

    public static void b(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        if (adUnitId.isEmpty()) {
            loadCallback.j(new i());
        } else {
            loadCallback.m(new a_2());
        }
    }

    public void c(s_2 fullScreenCallback) {
        this.callback = fullScreenCallback;
    }

    public void e(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText("Ad (tap to close)");
        text.setTextColor(Color.BLACK);
        text.setBackgroundColor(Color.rgb(255, 224, 130));
        text.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.g();
            }
        });
        dialog.show();
        if (callback != null) {
            callback.n();
        }
    }
}
