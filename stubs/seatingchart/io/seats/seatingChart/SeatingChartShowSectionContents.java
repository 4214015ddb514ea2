// Stand-in for io.seats.seatingChart.SeatingChartShowSectionContents (the seating-chart service can't be had here): only the members this app calls.
package io.seats.seatingChart;

public enum SeatingChartShowSectionContents {
    AUTO, ALWAYS
}
