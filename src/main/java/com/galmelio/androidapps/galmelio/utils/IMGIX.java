/*
 * Loads remote images into an ImageView with Glide, first asking imgix for a resized and cropped
 * copy and falling back to the plain URL if that request fails. loadImage waits for layout when
 * the view has no height yet. loadImageNow then sizes the request to two thirds of the view and
 * builds the URL through getImgIxUrl, which maps known image hosts to imgix domains with
 * getImgIxDomain. A failed imgix request triggers loadRegularImage, and both paths report the
 * drawable or the failure to an optional ResultListener. URLs from unmatched hosts pass unchanged
 * through the first path.
 */
package com.galmelio.androidapps.galmelio.utils;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.imgix.URLHelper;
import com.galmelio.androidapps.galmelio.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class IMGIX {

    /**
     * Scale applied to the view's pixel size before requesting, so a 300x450 view asks for
     * 200x300.
     */
    private static final float IMAGE_SCALE = 0.666666667f;

    /**
     * onImageLoaded fires on either successful path, while onLoadFailed fires only once the
     * plain-URL fallback has also failed.
     */
    public interface ResultListener {

        void onImageLoaded(Drawable drawable);

        void onLoadFailed();
    }

    /**
     * The shorter overloads fill in empty RequestOptions, a null listener, or both.
     */
    public static void loadImage(String imageUrl, ImageView imageView) {
        loadImage(imageUrl, imageView, new RequestOptions(), null);
    }

    public static void loadImage(String imageUrl, ImageView imageView, RequestOptions defaultOptions) {
        loadImage(imageUrl, imageView, defaultOptions, null);
    }

    public static void loadImage(String imageUrl, ImageView imageView, ResultListener resultListener) {
        loadImage(imageUrl, imageView, new RequestOptions(), resultListener);
    }

    public static void loadImage(String imageUrl, ImageView imageView, RequestOptions defaultOptions, ResultListener resultListener) {
        // Height 0 usually means the view has not been laid out, so the load is posted to the
        // view's queue, by which time layout normally has given it real dimensions.
        if (imageView.getHeight() == 0) {
            imageView.post(() -> loadImageNow(imageUrl, imageView, defaultOptions, resultListener));
        } else {
            loadImageNow(imageUrl, imageView, defaultOptions, resultListener);
        }
    }

    private static void loadImageNow(String imageUrl, ImageView imageView, RequestOptions defaultOptions, ResultListener resultListener) {
        // The casts truncate, so a view 1 pixel high gives a height of 0 and the load is abandoned
        // below.
        int width = (int) (imageView.getWidth() * IMAGE_SCALE);
        int height = (int) (imageView.getHeight() * IMAGE_SCALE);
        // With no height the request is dropped entirely: no placeholder is set and the listener
        // is not called.
        if(height == 0) {
            Log.e("IMGIX", "Image height is zero");
            return;
        }
        // The application context ties the request to the app's lifetime rather than an
        // activity's, and the placeholder is set before defaultOptions so the caller's options can
        // override it.
        Glide.with(imageView.getContext().getApplicationContext()).load(getImgIxUrl(imageUrl, width, height))
                .placeholder(R.drawable.ic_galmelio_placeholder)
                .apply(defaultOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Captured now so the posted check can tell whether a newer load, for
                        // example on a recycled list item, has since replaced this one on the same
                        // view; if so, the fallback is skipped.
                        Request request = target.getRequest();
                        imageView.post(() -> {
                            if (target.getRequest() == request) {
                                loadRegularImage(imageUrl, imageView, defaultOptions, resultListener);
                            }
                        });
                        // Returning false lets Glide carry on with its normal failure handling for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning true below stops Glide from setting the resource on the
                        // target, so it is set here by hand before the listener is notified.
                        imageView.setImageDrawable(resource);
                        if (resultListener != null) {
                            resultListener.onImageLoaded(resource);
                        }
                        return true;
                    }
                }).into(imageView);
    }

    /**
     * Second and last attempt: the original URL without resizing, with the placeholder also used
     * on error and the failure reported to the listener.
     */
    private static void loadRegularImage(String imageUrl, ImageView imageView, RequestOptions defaultOptions, ResultListener resultListener) {
        Glide.with(imageView.getContext().getApplicationContext()).load(imageUrl)
                .placeholder(R.drawable.ic_galmelio_placeholder)
                .error(R.drawable.ic_galmelio_placeholder)
                .apply(defaultOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (resultListener != null) {
                            resultListener.onLoadFailed();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.setImageDrawable(resource);
                        if (resultListener != null) {
                            resultListener.onImageLoaded(resource);
                        }
                        return true;
                    }
                }).into(imageView);
    }

    private static String getImgIxUrl(String imageUrl, int width, int height) {
        String domain = getImgIxDomain(imageUrl);
        if (domain.isEmpty()) {
            return imageUrl;
        }

        Map<String, String> options = new HashMap<>();
        options.put("w", String.valueOf(width));
        options.put("h", String.valueOf(height));
        options.put("auto", "format");
        options.put("fit", "crop");
        options.put("crop", "edges|faces");
        // Every mapped key contains ".net", so indexOf is non-negative here and the path is
        // everything after its first occurrence.
        String path = imageUrl.substring(imageUrl.indexOf(".net") + 4);
        return new URLHelper(
                domain, path, "https",
                "", options)
                .getURL();
    }

    private static String getImgIxDomain(String imageUrl) {
        // Insertion order matters: the entry ending in "/brands" must be tested before the bare
        // host it starts with, or brand images would map to the general domain.
        Map<String, String> domains = new LinkedHashMap<>();
        domains.put("d31fr2pwly4c4s.cloudfront.net", "main-images.example");
        domains.put("d1mdxzfl9p8pzo.cloudfront.net", "artist-images.example");
        domains.put("d1plawd8huk6hh.cloudfront.net/brands", "brand-images.example");
        domains.put("d1plawd8huk6hh.cloudfront.net", "general-images.example");

        for(String domain : domains.keySet()) {
            if (imageUrl.contains(domain)) {
                return domains.get(domain);
            }
        }
        // An empty result means the URL is not from a known host.
        return "";
    }

}
