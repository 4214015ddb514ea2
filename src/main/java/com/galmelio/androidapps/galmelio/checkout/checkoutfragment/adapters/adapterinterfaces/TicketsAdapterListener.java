package com.galmelio.androidapps.galmelio.checkout.checkoutfragment.adapters.adapterinterfaces;

/**
 * Told by the checkout's ticket list when its total changes.
 */
public interface TicketsAdapterListener {

    void setTotalAmountText(double totalAmount);

    void changeMadeToList(double totalAmount);
}
