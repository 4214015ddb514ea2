// Stand-in for io.seats.seatingChart.SeatingChartConfig (the seating-chart service can't be had here): only the members this app calls.
package io.seats.seatingChart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * How a chart is shown and whom it tells. The stand-in chart uses the event key, hold token,
 * selected objects and the rendered callback; the other settings and callbacks are kept only,
 * since nothing can be selected, held or booked on it.
 */
public final class SeatingChartConfig {

    String workspaceKey;
    String event;
    String holdToken;
    SeatingChartSession session = SeatingChartSession.NONE;
    SeatingChartMode mode = SeatingChartMode.NORMAL;
    final List<String> selectedObjects = new ArrayList<>();
    final List<PricingForCategory> pricing = new ArrayList<>();
    Consumer<SeatingChartView> onChartRendered;
    Runnable onChartRenderingFailed;
    private String objectLabel;
    private Map<String, String> messages;
    private Function<Float, String> priceFormatter;
    private final List<SelectionValidator> selectionValidators = new ArrayList<>();
    private SeatingChartShowSectionContents showSectionContents = SeatingChartShowSectionContents.AUTO;
    private boolean showLegend;
    private boolean showSeatLabels;
    private boolean showSectionPricingOverlay;
    private boolean multiSelectEnabled;
    private boolean showActiveSectionTooltip = true;
    private boolean showViewFromYourSeat = true;
    private boolean holdOnSelectForGAs;
    private BiConsumer<SeatsioObject, String> onObjectSelected;
    private BiConsumer<SeatsioObject, String> onObjectDeselected;
    private Consumer<SeatsioObject> onObjectClicked;
    private BiConsumer<List<SeatsioObject>, Boolean> onBestAvailableSelected;
    private Runnable onBestAvailableSelectionFailed;
    private Runnable onSelectionValid;
    private Consumer<List<String>> onSelectionInvalid;
    private Consumer<SeatsioObject> onSelectedObjectBooked;
    private BiConsumer<List<SeatsioObject>, List<String>> onHoldSucceeded;
    private BiConsumer<List<SeatsioObject>, List<String>> onHoldFailed;
    private BiConsumer<List<SeatsioObject>, List<String>> onReleaseHoldSucceeded;
    private BiConsumer<List<SeatsioObject>, List<String>> onReleaseHoldFailed;

    public SeatingChartConfig setWorkspaceKey(String workspaceKey) {
        this.workspaceKey = workspaceKey;
        return this;
    }

    public SeatingChartConfig setEvent(String event) {
        this.event = event;
        return this;
    }

    public SeatingChartConfig setHoldToken(String holdToken) {
        this.holdToken = holdToken;
        return this;
    }

    public SeatingChartConfig setSession(SeatingChartSession session) {
        this.session = session;
        return this;
    }

    public SeatingChartConfig setMode(SeatingChartMode mode) {
        this.mode = mode;
        return this;
    }

    public SeatingChartConfig setSelectedObjects(String... objects) {
        selectedObjects.clear();
        selectedObjects.addAll(Arrays.asList(objects));
        return this;
    }

    public SeatingChartConfig setPricing(PricingForCategory... pricing) {
        this.pricing.clear();
        this.pricing.addAll(Arrays.asList(pricing));
        return this;
    }

    public SeatingChartConfig setPriceFormatter(Function<Float, String> priceFormatter) {
        this.priceFormatter = priceFormatter;
        return this;
    }

    public SeatingChartConfig setMessages(Map<String, String> messages) {
        this.messages = messages;
        return this;
    }

    public SeatingChartConfig setObjectLabel(String objectLabel) {
        this.objectLabel = objectLabel;
        return this;
    }

    public SeatingChartConfig setSelectionValidators(SelectionValidator... validators) {
        selectionValidators.clear();
        selectionValidators.addAll(Arrays.asList(validators));
        return this;
    }

    public SeatingChartConfig setShowSectionContents(SeatingChartShowSectionContents showSectionContents) {
        this.showSectionContents = showSectionContents;
        return this;
    }

    public SeatingChartConfig setShowLegend(boolean showLegend) {
        this.showLegend = showLegend;
        return this;
    }

    public SeatingChartConfig setShowSeatLabels(boolean showSeatLabels) {
        this.showSeatLabels = showSeatLabels;
        return this;
    }

    public SeatingChartConfig setShowSectionPricingOverlay(boolean showSectionPricingOverlay) {
        this.showSectionPricingOverlay = showSectionPricingOverlay;
        return this;
    }

    public SeatingChartConfig setMultiSelectEnabled(boolean multiSelectEnabled) {
        this.multiSelectEnabled = multiSelectEnabled;
        return this;
    }

    public SeatingChartConfig setShowActiveSectionTooltip(boolean showActiveSectionTooltip) {
        this.showActiveSectionTooltip = showActiveSectionTooltip;
        return this;
    }

    public SeatingChartConfig setShowViewFromYourSeat(boolean showViewFromYourSeat) {
        this.showViewFromYourSeat = showViewFromYourSeat;
        return this;
    }

    public SeatingChartConfig setHoldOnSelectForGAs(boolean holdOnSelectForGAs) {
        this.holdOnSelectForGAs = holdOnSelectForGAs;
        return this;
    }

    public SeatingChartConfig setOnChartRendered(Consumer<SeatingChartView> onChartRendered) {
        this.onChartRendered = onChartRendered;
        return this;
    }

    public SeatingChartConfig setOnChartRenderingFailed(Runnable onChartRenderingFailed) {
        this.onChartRenderingFailed = onChartRenderingFailed;
        return this;
    }

    public SeatingChartConfig setOnObjectSelected(BiConsumer<SeatsioObject, String> onObjectSelected) {
        this.onObjectSelected = onObjectSelected;
        return this;
    }

    public SeatingChartConfig setOnObjectDeselected(BiConsumer<SeatsioObject, String> onObjectDeselected) {
        this.onObjectDeselected = onObjectDeselected;
        return this;
    }

    public SeatingChartConfig setOnObjectClicked(Consumer<SeatsioObject> onObjectClicked) {
        this.onObjectClicked = onObjectClicked;
        return this;
    }

    public SeatingChartConfig setOnBestAvailableSelected(BiConsumer<List<SeatsioObject>, Boolean> onBestAvailableSelected) {
        this.onBestAvailableSelected = onBestAvailableSelected;
        return this;
    }

    public SeatingChartConfig setOnBestAvailableSelectionFailed(Runnable onBestAvailableSelectionFailed) {
        this.onBestAvailableSelectionFailed = onBestAvailableSelectionFailed;
        return this;
    }

    public SeatingChartConfig setOnSelectionValid(Runnable onSelectionValid) {
        this.onSelectionValid = onSelectionValid;
        return this;
    }

    public SeatingChartConfig setOnSelectionInvalid(Consumer<List<String>> onSelectionInvalid) {
        this.onSelectionInvalid = onSelectionInvalid;
        return this;
    }

    public SeatingChartConfig setOnSelectedObjectBooked(Consumer<SeatsioObject> onSelectedObjectBooked) {
        this.onSelectedObjectBooked = onSelectedObjectBooked;
        return this;
    }

    public SeatingChartConfig setOnHoldSucceeded(BiConsumer<List<SeatsioObject>, List<String>> onHoldSucceeded) {
        this.onHoldSucceeded = onHoldSucceeded;
        return this;
    }

    public SeatingChartConfig setOnHoldFailed(BiConsumer<List<SeatsioObject>, List<String>> onHoldFailed) {
        this.onHoldFailed = onHoldFailed;
        return this;
    }

    public SeatingChartConfig setOnReleaseHoldSucceeded(BiConsumer<List<SeatsioObject>, List<String>> onReleaseHoldSucceeded) {
        this.onReleaseHoldSucceeded = onReleaseHoldSucceeded;
        return this;
    }

    public SeatingChartConfig setOnReleaseHoldFailed(BiConsumer<List<SeatsioObject>, List<String>> onReleaseHoldFailed) {
        this.onReleaseHoldFailed = onReleaseHoldFailed;
        return this;
    }
}
