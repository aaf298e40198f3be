package gardavan.song.fadhel_shaker;

import android.content.Context;

import b.b_2;

/**
 * Adds only a constructor; every field it uses comes from b_2.
 */
public final class UpdateRequest extends b_2 {
    public UpdateRequest(Context context) {
        super(context);
    }
}
