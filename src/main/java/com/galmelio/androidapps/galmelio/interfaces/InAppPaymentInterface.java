/*
 * Four callbacks: a changed quantity with its total price, a ticket's password request, the full
 * list to validate, and the payment plan terms.
 */
package com.galmelio.androidapps.galmelio.interfaces;

import com.galmelio.androidapps.galmelio.modal.TicketItemVO;

import java.util.List;

/**
 * Callbacks of the in-app ticket lists.
 */
public interface InAppPaymentInterface {

    void onTicketAllowcationUpdate(double totalPrice, String ticketId, int totalQty);

    void requestPasswordUnlock(String ticketId);

    void validateFullTicketList(List<TicketItemVO> tickets);

    void paymentPlanTermsClicked();
}
