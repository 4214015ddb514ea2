package com.galmelio.androidapps.galmelio.blurry;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Makes a blurred copy of what a view shows: the view is drawn at a fifth of the given size and
 * box-blurred twice, which the image view then stretches back.
 */
public class BlurBuilder {

    private static final float SCALE = 0.2f;
    private static final int RADIUS = 4;

    /**
     * Null when width or height is not positive (the view is not laid out yet).
     */
    @Nullable
    public static Bitmap blur(View view, int width, int height) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap source = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(source));

        int w = Math.max(1, Math.round(width * SCALE));
        int h = Math.max(1, Math.round(height * SCALE));
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);

        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 2; pass++) {
            pixels = boxBlur(pixels, w, h, true);
            pixels = boxBlur(pixels, w, h, false);
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /**
     * Averages each pixel with its RADIUS neighbours on each side along one direction.
     */
    private static int[] boxBlur(int[] in, int w, int h, boolean horizontal) {
        int[] out = new int[in.length];
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    int p = in[horizontal ? line * w + k : k * w + line];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
                out[horizontal ? line * w + i : i * w + line] =
                        (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
        return out;
    }
}
