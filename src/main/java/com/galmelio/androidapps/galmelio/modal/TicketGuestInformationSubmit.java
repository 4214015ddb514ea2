package com.galmelio.androidapps.galmelio.modal;

/**
 * Marks the submit row of the guest information list.
 */
public class TicketGuestInformationSubmit {
}
