// Stand-in for app.minimize.com.seek_bar_compat.SeekBarCompat (not served here): only the members this app calls.
package app.minimize.com.seek_bar_compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A framework SeekBar with a thumb colour. The colour is kept as the thumb tint, so it also
 * applies to a thumb drawable set afterwards.
 */
public class SeekBarCompat extends SeekBar {

    public SeekBarCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setThumbColor(int color) {
        setThumbTintList(ColorStateList.valueOf(color));
    }
}
