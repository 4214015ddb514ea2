package com.galmelio.androidapps.galmelio.checkout.checkoutfragment.adapters.adapterinterfaces;

import com.galmelio.androidapps.galmelio.modal.models.PostageType;

import java.util.List;

/**
 * Told which delivery method the user picked, with all the methods on offer.
 */
public interface DeliveryMethodsAdapterListener {

    void postTicketClicked(PostageType postageType, List<PostageType> postageTypes);

    void collectTicketsClicked(PostageType postageType, List<PostageType> postageTypes);

    void rapidScanClicked(PostageType postageType, List<PostageType> postageTypes);
}
