package com.galmelio.androidapps.galmelio.checkout.checkoutfragment.adapters.adapterinterfaces;

/**
 * Told by the consent questions list when a question's info is asked for, or when a question must
 * be answered before paying.
 */
public interface GdprAdapterListener {

    void showInfoDialogFromAdapter(String message, String infoTitle);

    void hardGdprEnabled();
}
