// Stand-in for io.seats.seatingChart.PricingForCategory (the seating-chart service can't be had here): only the members this app calls.
package io.seats.seatingChart;

/** The price of the objects of one category. */
public final class PricingForCategory {

    final String category;
    final SimplePricing pricing;

    public PricingForCategory(String category, SimplePricing pricing) {
        this.category = category;
        this.pricing = pricing;
    }
}
