// Stand-in for com.wunderlist.slidinglayer.transformer.AlphaTransformer (not served here): only the members this app calls.
package com.wunderlist.slidinglayer.transformer;

import android.view.View;

import com.wunderlist.slidinglayer.LayerTransformer;

/**
 * Fades the layer in as it opens: half transparent when just peeking out, opaque when open.
 */
public class AlphaTransformer extends LayerTransformer {

    @Override
    public void transform(View layer, float openness) {
        layer.setAlpha(0.5f + 0.5f * Math.max(0f, Math.min(1f, openness)));
    }
}
