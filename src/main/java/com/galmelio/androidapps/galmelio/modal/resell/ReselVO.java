package com.galmelio.androidapps.galmelio.modal.resell;

/**
 * How many tickets of one ticket id the user puts up for resale.
 */
public class ReselVO {

    public int quantity;
    public String ticketid;

    public ReselVO(int quantity, String ticketid) {
        this.quantity = quantity;
        this.ticketid = ticketid;
    }
}
