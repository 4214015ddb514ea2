// Stand-in for io.seats.Region (the seating-chart service can't be had here): only the members this app calls.
package io.seats;

public enum Region {
    EU
}
