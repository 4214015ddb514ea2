// Stand-in for io.seats.seatingChart.SelectionValidator (the seating-chart service can't be had here): only the members this app calls.
package io.seats.seatingChart;

/** A rule a selection must keep; named by its type. */
public final class SelectionValidator {

    final String type;

    private SelectionValidator(String type) {
        this.type = type;
    }

    public static SelectionValidator noOrphanSeats() {
        return new SelectionValidator("noOrphanSeats");
    }

    public static SelectionValidator consecutiveSeats() {
        return new SelectionValidator("consecutiveSeats");
    }
}
