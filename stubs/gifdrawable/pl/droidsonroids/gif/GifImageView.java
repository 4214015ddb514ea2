// Stand-in for pl.droidsonroids.gif.GifImageView (served, but its GIF decoder is an Android-only native library): only the members this app calls.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The app only names this type in its bindings. As a plain image view it shows a GIF source as a
 * still picture (its first frame) and any other drawable as usual.
 */
public class GifImageView extends AppCompatImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
