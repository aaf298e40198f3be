package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/** Stand-in for appcompat's seek bar, whose AAR needs resources Debian's aapt can't link: a plain SeekBar. */
public class AppCompatSeekBar extends SeekBar {
    /**
     * Appcompat also has one-argument and style-attribute constructors, which this stub lacks.
     */
    public AppCompatSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
