// Stand-in for io.seats.seatingChart.SeatingChartView (the seating-chart service can't be had here): only the members this app calls.
package io.seats.seatingChart;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import io.seats.Region;

/**
 * The chart can't be loaded here (it comes from the seating-chart service), so this view shows
 * the chart's event and its selected objects as text. It reports itself rendered once, after it
 * is first attached. Queries answer from the config: the selected objects, the hold token, the
 * categories priced; nothing is in a channel and the selectability report is empty.
 */
public class SeatingChartView extends FrameLayout {

    private final SeatingChartConfig config;
    private final TextView text;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int seatColor = Color.rgb(0x46, 0xC3, 0xBE);
    private boolean rendered;

    public SeatingChartView(Region region, SeatingChartConfig config, Context context) {
        super(context);
        this.config = config;
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showSummary();
    }

    private void showSummary() {
        SpannableStringBuilder s = new SpannableStringBuilder("Seating chart");
        if (config.event != null) {
            s.append(" for event ").append(config.event);
        }
        if (!config.selectedObjects.isEmpty()) {
            s.append("\nSeats: ");
            int start = s.length();
            s.append(String.join(", ", config.selectedObjects));
            s.setSpan(new ForegroundColorSpan(seatColor), start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text.setText(s);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!rendered) {
            rendered = true;
            post(() -> {
                if (config.onChartRendered != null) {
                    config.onChartRendered.accept(this);
                }
            });
        }
    }

    public void changeConfig(ConfigChange change) {
        Map<String, ?> extra = change.extraConfig;
        Object color = extra == null ? null : extra.get("color");
        if (color != null) {
            try {
                seatColor = Color.parseColor(color.toString());
            } catch (IllegalArgumentException ignored) {
                // not a colour this stand-in can read: keep the current one
            }
        }
        showSummary();
    }

    private List<SeatsioObject> selected() {
        List<SeatsioObject> objects = new ArrayList<>();
        for (String id : config.selectedObjects) {
            objects.add(new SeatsioObject(id));
        }
        return objects;
    }

    public void listSelectedObjects(Consumer<List<SeatsioObject>> callback) {
        List<SeatsioObject> objects = selected();
        main.post(() -> callback.accept(objects));
    }

    public void getReportBySelectability(Consumer<Map<String, List<String>>> callback) {
        main.post(() -> callback.accept(Collections.emptyMap()));
    }

    public void findObject(String label, Consumer<SeatsioObject> found, Runnable notFound) {
        boolean known = config.selectedObjects.contains(label);
        main.post(() -> {
            if (known) {
                found.accept(new SeatsioObject(label));
            } else {
                notFound.run();
            }
        });
    }

    public void listCategories(Consumer<List<String>> callback) {
        List<String> categories = new ArrayList<>();
        for (PricingForCategory p : config.pricing) {
            categories.add(p.category);
        }
        main.post(() -> callback.accept(categories));
    }

    public void getHoldToken(Consumer<String> callback) {
        String token = config.holdToken;
        main.post(() -> callback.accept(token));
    }

    public void isObjectInChannel(String label, String channelKey, Consumer<Boolean> callback) {
        main.post(() -> callback.accept(false));
    }
}
