// Stand-in for a seat or other bookable object of the io.seats seating chart (the seating-chart service can't be had here): only the members this app calls.
package io.seats.seatingChart;

/** A bookable object on the chart, known by its label (for example "A-1"). */
public final class SeatsioObject {

    private final String id;

    SeatsioObject(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return id;
    }
}
