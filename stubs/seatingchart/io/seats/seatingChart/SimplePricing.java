// Stand-in for io.seats.seatingChart.SimplePricing (the seating-chart service can't be had here): only the members this app calls.
package io.seats.seatingChart;

/** One price for every object of a category. */
public final class SimplePricing {

    final float price;

    public SimplePricing(float price) {
        this.price = price;
    }
}
