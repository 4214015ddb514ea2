/*
 * Holds one ticket's guest details: the ticket id and title are fixed when it is built, while the
 * seven contact fields can be read and replaced at any time, with no checks on any value.
 */
package com.galmelio.androidapps.galmelio.modal;

/**
 * The guest details form of one ticket, two-way bound in item_request_guest_information.
 */
public class TicketGuestInformation {

    /**
     * ticketId and title are final and have no setter, so only the constructor sets them.
     */
    private final String ticketId;
    private final String title;
    /**
     * The editable fields start as whatever the caller passes, null included, and each setter
     * replaces the value as given.
     */
    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    private String address;
    private String dateOfBirth;
    private String postcode;

    /**
     * All nine parameters are Strings taken by position in field order, so swapped arguments still
     * compile but fill the wrong fields.
     */
    public TicketGuestInformation(String ticketId, String title, String firstName, String lastName,
                                  String email, String phone, String address, String dateOfBirth,
                                  String postcode) {
        this.ticketId = ticketId;
        this.title = title;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        this.address = address;
        this.dateOfBirth = dateOfBirth;
        this.postcode = postcode;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getTitle() {
        return title;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * The date of birth stays plain text; no date format is parsed or enforced here.
     */
    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }
}
