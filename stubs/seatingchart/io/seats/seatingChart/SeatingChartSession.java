// Stand-in for io.seats.seatingChart.SeatingChartSession (the seating-chart service can't be had here): only the members this app calls.
package io.seats.seatingChart;

public enum SeatingChartSession {
    NONE, START, MANUAL
}
