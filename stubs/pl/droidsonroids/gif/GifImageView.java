package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Stand-in for the GIF library's view, whose decoder is native code for devices only: a plain ImageView. */
public class GifImageView extends ImageView {
    /**
     * Unlike the library's view, GIF sources are not animated here.
     */
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
