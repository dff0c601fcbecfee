/*
 * Stand-in for android-gif-drawable's GifImageView: the real view decodes every src as a GIF with a
 * native library that cannot load on a JVM, so it does not inflate here. This one is a plain
 * ImageView that shows its drawable as given (a GIF shows as a still image); the app's code and
 * layouts use nothing beyond the ImageView members.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
