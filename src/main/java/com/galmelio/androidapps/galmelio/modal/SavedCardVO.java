package com.galmelio.androidapps.galmelio.modal;

/**
 * A card the user saved with the payment provider (Gson model of one entry of the basket's
 * accept.savedCards). expiryMonth and expiryYear are null when the server does not send them.
 */
public class SavedCardVO {

    public Integer id;
    /** "Visa", "MasterCard", "American Express", "Discover", "DinnersClub" or "JCB". */
    public String cardType = "";
    public String last4 = "";
    public boolean selected;
    public boolean invalid;
    public String invalidReason = "";
    public Integer expiryMonth;
    public Integer expiryYear;
}
