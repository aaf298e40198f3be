package b;

import android.content.Context;

/**
 * Replacement for the update-check library's request. c = 1 shows the result as a dialog and d = 6
 * reads the update info as JSON from address f: the only display and source this replacement has.
 */
public class b_2 {
    public final Context a;
    public int c;
    public int d;
    public String f;
    public boolean h;

    public b_2(Context context) {
        this.a = context;
    }
}
