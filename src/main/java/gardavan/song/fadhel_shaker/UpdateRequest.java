package gardavan.song.fadhel_shaker;

import android.content.Context;

import com.github.javiersantos.appupdater.AppUpdater;

/**
 * Adds only a constructor; every field it uses comes from AppUpdater.
 */
public final class UpdateRequest extends AppUpdater {
    public UpdateRequest(Context context) {
        super(context);
    }
}
