// Part of the com.google.android.gms.maps stand-in (Google Play services are not served here): the view a SupportMapFragment shows.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a GoogleMap in Web-Mercator projection: a plain background, circles and marker pins
 * (the marker's icon, or a red dot) with the marker's title above each. Shows one info window at
 * a time above its marker.
 */
final class MapSurface extends FrameLayout {

    private static final int BACKGROUND = Color.rgb(0xE5, 0xE3, 0xDF);
    private static final double TILE = 256.0;

    final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private CameraUpdate pendingCamera;
    private Marker shownMarker;
    private View infoWindow;

    MapSurface(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        setBackgroundColor(BACKGROUND);
    }

    void applyCamera(CameraUpdate update) {
        if (update.bounds == null) {
            map.target = update.target;
            map.zoom = update.zoom;
        } else if (getWidth() == 0 || getHeight() == 0) {
            // Unlike the real library, where a bounds update on a map not yet laid out throws,
            // here a bounds move made before this view has a size is kept and applied from
            // onSizeChanged.
            pendingCamera = update;
            return;
        } else {
            LatLng sw = update.bounds.southwest;
            LatLng ne = update.bounds.northeast;
            map.target = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
            double spanX = Math.abs(worldX(ne.longitude) - worldX(sw.longitude));
            double spanY = Math.abs(worldY(sw.latitude) - worldY(ne.latitude));
            double w = Math.max(1, getWidth() - 2.0 * update.padding);
            double h = Math.max(1, getHeight() - 2.0 * update.padding);
            double scale = Math.min(w / Math.max(spanX, 1e-9), h / Math.max(spanY, 1e-9));
            map.zoom = (float) Math.max(0, Math.min(21, Math.log(scale / (TILE * density)) / Math.log(2)));
        }
        pendingCamera = null;
        invalidate();
    }

    /** x on a world of size 1 (0..1). */
    private static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    /** y on a world of size 1 (0 at the top). */
    private static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private double worldPixels() {
        return TILE * density * Math.pow(2, map.zoom);
    }

    private PointF toScreen(LatLng p) {
        double size = worldPixels();
        float x = (float) ((worldX(p.longitude) - worldX(map.target.longitude)) * size + getWidth() / 2.0);
        float y = (float) ((worldY(p.latitude) - worldY(map.target.latitude)) * size + getHeight() / 2.0);
        return new PointF(x, y);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (pendingCamera != null) {
            applyCamera(pendingCamera);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Circle c : map.circles) {
            if (c.getCenter() == null) {
                continue;
            }
            PointF p = toScreen(c.getCenter());
            double metresPerPixel = 40075016.686 * Math.cos(Math.toRadians(c.getCenter().latitude)) / worldPixels();
            float r = (float) (c.getRadius() / metresPerPixel);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(c.getFillColor());
            canvas.drawCircle(p.x, p.y, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(c.getStrokeColor());
            canvas.drawCircle(p.x, p.y, r, paint);
        }
        for (Marker m : map.markers) {
            PointF p = toScreen(m.getPosition());
            Drawable icon = m.getIcon() == null ? null : getContext().getDrawable(m.getIcon().getResourceId());
            if (icon != null && icon.getIntrinsicWidth() > 0 && icon.getIntrinsicHeight() > 0) {
                int w = icon.getIntrinsicWidth();
                int h = icon.getIntrinsicHeight();
                icon.setBounds((int) p.x - w / 2, (int) p.y - h, (int) p.x + w / 2, (int) p.y);
                icon.draw(canvas);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.rgb(0xEA, 0x43, 0x35));
                canvas.drawCircle(p.x, p.y, 6 * density, paint);
            }
        }
        // Each title above its pin, so the map tells which marker is which; a title that would
        // cover one already drawn goes up a line.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        float line = 14 * density;
        List<RectF> drawn = new ArrayList<>();
        for (Marker m : map.markers) {
            if (m.getTitle() == null) {
                continue;
            }
            PointF p = toScreen(m.getPosition());
            Drawable icon = m.getIcon() == null ? null : getContext().getDrawable(m.getIcon().getResourceId());
            float top = p.y - (icon != null ? icon.getIntrinsicHeight() : 6 * density);
            float half = paint.measureText(m.getTitle()) / 2;
            RectF box = new RectF(p.x - half, top - line, p.x + half, top);
            for (int i = 0; i < drawn.size(); i++) {
                if (RectF.intersects(box, drawn.get(i))) {
                    box.offset(0, -line);
                    i = -1;
                }
            }
            drawn.add(box);
            canvas.drawText(m.getTitle(), box.centerX(), box.bottom - 3 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With the real library, turning all gestures off still leaves marker taps working; here
        // it stops every tap from reaching the markers.
        if (!map.uiSettings.gesturesEnabled) {
            return false;
        }
        // Only taps are handled: unlike the real map, dragging or pinching never pans or zooms it.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return false;
        }
        // The real map opens the info window on a tap on the marker itself and by default centres
        // the camera on it; here the marker nearest the tap within 32 dp is chosen and the camera
        // does not move.
        Marker nearest = null;
        double best = 32 * density;
        for (Marker m : map.markers) {
            PointF p = toScreen(m.getPosition());
            double d = Math.hypot(p.x - event.getX(), p.y - event.getY());
            if (d <= best) {
                best = d;
                nearest = m;
            }
        }
        if (nearest == null) {
            hideInfoWindow(null);
        } else {
            showInfoWindow(nearest);
        }
        return true;
    }

    private void showInfoWindow(Marker marker) {
        hideInfoWindow(null);
        View view = null;
        if (map.infoWindowAdapter != null) {
            view = map.infoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                View contents = map.infoWindowAdapter.getInfoContents(marker);
                if (contents != null) {
                    view = frame(contents);
                }
            }
        }
        if (view == null) {
            if (marker.getTitle() == null) {
                return;
            }
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            TextView title = new TextView(getContext());
            title.setText(marker.getTitle());
            box.addView(title);
            if (marker.getSnippet() != null) {
                TextView snippet = new TextView(getContext());
                snippet.setText(marker.getSnippet());
                box.addView(snippet);
            }
            view = frame(box);
        }
        PointF p = toScreen(marker.getPosition());
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        lp.leftMargin = Math.max(0, (int) p.x - view.getMeasuredWidth() / 2);
        lp.topMargin = Math.max(0, (int) (p.y - 24 * density) - view.getMeasuredHeight());
        view.setOnClickListener(v -> {
            if (map.onInfoWindowClickListener != null) {
                map.onInfoWindowClickListener.onInfoWindowClick(marker);
            }
        });
        // Unlike the real library, which shows an info window as a still image, this is a live
        // view laid over the map.
        addView(view, lp);
        infoWindow = view;
        shownMarker = marker;
    }

    private View frame(View contents) {
        FrameLayout frame = new FrameLayout(getContext());
        int pad = (int) (8 * density);
        frame.setPadding(pad, pad, pad, pad);
        frame.setBackgroundColor(Color.WHITE);
        frame.addView(contents);
        return frame;
    }

    /** Hides the info window of this marker, or any info window when marker is null. */
    void hideInfoWindow(Marker marker) {
        if (infoWindow != null && (marker == null || marker == shownMarker)) {
            removeView(infoWindow);
            infoWindow = null;
            shownMarker = null;
        }
    }
}
