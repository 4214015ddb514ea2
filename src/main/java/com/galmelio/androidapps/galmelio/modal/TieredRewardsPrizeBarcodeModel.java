package com.galmelio.androidapps.galmelio.modal;

import org.json.JSONObject;

/**
 * A prize ticket won as a rep reward, shown with its barcode: built from a rewards.info entry or
 * from the stored copy of one.
 */
public class TieredRewardsPrizeBarcodeModel {

    private final String title;
    private final String barcode;
    private final String description;

    public TieredRewardsPrizeBarcodeModel(JSONObject json) {
        title = json.optString("title");
        barcode = json.optString("barcode");
        description = json.optString("description");
    }

    public TieredRewardsPrizeBarcodeModel(RepRewardTicketRealmObject ticket) {
        this(ticket.getInfo());
    }

    public String getTitle() {
        return title;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getDescription() {
        return description;
    }
}
