// Stand-in for com.plattysoft.leonids.ParticleSystem (not served here): only the members this app calls.
package com.plattysoft.leonids;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Random;

/**
 * Confetti-style particles: image views of one drawable, thrown out from the centre of an emitter
 * view in random directions. They are laid over the activity's content view and removed when
 * their time to live is over. Speeds are in pixels per millisecond, rotation speeds in degrees
 * per second; the fade-out covers the last fadeOutMillis of each particle's life.
 */
public class ParticleSystem {

    private final Activity activity;
    private final int maxParticles;
    private final int drawableRes;
    private final long timeToLive;
    private final Random random = new Random();
    private float minScale = 1f;
    private float maxScale = 1f;
    private float minSpeed;
    private float maxSpeed;
    private float minRotationSpeed;
    private float maxRotationSpeed;
    private long fadeOutMillis;
    private Interpolator fadeOutInterpolator;
    private int alive;

    public ParticleSystem(Activity activity, int maxParticles, int drawableRes, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawableRes = drawableRes;
        this.timeToLive = timeToLive;
    }

    public ParticleSystem setScaleRange(float minScale, float maxScale) {
        this.minScale = minScale;
        this.maxScale = maxScale;
        return this;
    }

    public ParticleSystem setSpeedRange(float minSpeed, float maxSpeed) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        return this;
    }

    public ParticleSystem setRotationSpeedRange(float minRotationSpeed, float maxRotationSpeed) {
        this.minRotationSpeed = minRotationSpeed;
        this.maxRotationSpeed = maxRotationSpeed;
        return this;
    }

    public ParticleSystem setFadeOut(long fadeOutMillis, Interpolator interpolator) {
        this.fadeOutMillis = fadeOutMillis;
        this.fadeOutInterpolator = interpolator;
        return this;
    }

    /** Emits particlesPerSecond for emittingTime milliseconds from the emitter's centre. */
    public void emit(View emitter, int particlesPerSecond, int emittingTime) {
        ViewGroup content = activity == null ? null : activity.findViewById(android.R.id.content);
        if (content == null || particlesPerSecond <= 0) {
            return;
        }
        int[] origin = new int[2];
        int[] contentOrigin = new int[2];
        emitter.getLocationInWindow(origin);
        content.getLocationInWindow(contentOrigin);
        float x = origin[0] - contentOrigin[0] + emitter.getWidth() / 2f;
        float y = origin[1] - contentOrigin[1] + emitter.getHeight() / 2f;
        long interval = 1000L / particlesPerSecond;
        int count = (int) Math.max(1, (long) particlesPerSecond * emittingTime / 1000L);
        Handler handler = new Handler(Looper.getMainLooper());
        for (int i = 0; i < count; i++) {
            handler.postDelayed(() -> launch(content, x, y), i * interval);
        }
    }

    private float between(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }

    private void launch(ViewGroup content, float x, float y) {
        if (alive >= maxParticles) {
            return;
        }
        alive++;
        ImageView particle = new ImageView(activity);
        particle.setImageResource(drawableRes);
        content.addView(particle, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        particle.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        particle.setTranslationX(x - particle.getMeasuredWidth() / 2f);
        particle.setTranslationY(y - particle.getMeasuredHeight() / 2f);
        float scale = between(minScale, maxScale);
        particle.setScaleX(scale);
        particle.setScaleY(scale);

        double angle = random.nextDouble() * 2 * Math.PI;
        float distance = between(minSpeed, maxSpeed) * timeToLive;
        float rotation = between(minRotationSpeed, maxRotationSpeed) * timeToLive / 1000f;
        particle.animate()
                .translationXBy((float) Math.cos(angle) * distance)
                .translationYBy((float) Math.sin(angle) * distance)
                .rotationBy(rotation)
                .setDuration(timeToLive)
                .setInterpolator(null)
                .withEndAction(() -> {
                    content.removeView(particle);
                    alive--;
                })
                .start();
        if (fadeOutMillis > 0) {
            long fadeStart = Math.max(0, timeToLive - fadeOutMillis);
            particle.postDelayed(() -> particle.animate().alpha(0f)
                    .setDuration(Math.min(fadeOutMillis, timeToLive))
                    .setInterpolator(fadeOutInterpolator)
                    .start(), fadeStart);
        }
    }
}
