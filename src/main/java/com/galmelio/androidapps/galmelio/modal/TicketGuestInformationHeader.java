package com.galmelio.androidapps.galmelio.modal;

/**
 * The header row of the guest information list, bound in item_header_guest_information.
 */
public class TicketGuestInformationHeader {

    private final String title;
    private final String textTwo;

    public TicketGuestInformationHeader(String title, String textTwo) {
        this.title = title;
        this.textTwo = textTwo;
    }

    public String getTitle() {
        return title;
    }

    public String getTextTwo() {
        return textTwo;
    }
}
