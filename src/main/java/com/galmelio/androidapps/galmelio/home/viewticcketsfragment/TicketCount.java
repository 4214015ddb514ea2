package com.galmelio.androidapps.galmelio.home.viewticcketsfragment;

/**
 * Holder of the ticket totals counted in a background transaction: all tickets, and those whose
 * required guest details are filled in.
 */
public class TicketCount {

    private int total = 0;
    private int unlocked = 0;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getUnlocked() {
        return unlocked;
    }

    public void setUnlocked(int unlocked) {
        this.unlocked = unlocked;
    }
}
