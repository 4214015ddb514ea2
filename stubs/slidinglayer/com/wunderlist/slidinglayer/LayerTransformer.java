// Stand-in for the layer transformer type of com.wunderlist.slidinglayer (not served here): only the members this app calls.
package com.wunderlist.slidinglayer;

import android.view.View;

/**
 * Changes how the layer looks as it moves. openness is 0 when the layer is closed and 1 when it
 * is fully open; the preview position lies in between.
 */
public abstract class LayerTransformer {

    public abstract void transform(View layer, float openness);
}
