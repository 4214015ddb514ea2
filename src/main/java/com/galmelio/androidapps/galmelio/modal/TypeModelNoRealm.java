package com.galmelio.androidapps.galmelio.modal;

/**
 * An event type in the type filter list: the id the filter sends, the event code the search
 * aggregations and selections use, its display name, whether it is selected, and how many events
 * of the current search have it.
 */
public class TypeModelNoRealm {

    private final String eventCodeId;
    private final String eventCode;
    private final String eventCodeNiceDesc;
    private boolean selected;
    public int availableEvents;

    public TypeModelNoRealm(String eventCodeId, String eventCode, String eventCodeNiceDesc) {
        this.eventCodeId = eventCodeId;
        this.eventCode = eventCode;
        this.eventCodeNiceDesc = eventCodeNiceDesc;
    }

    public String getEventCodeId() {
        return eventCodeId;
    }

    public String getEventCode() {
        return eventCode;
    }

    public String getEventCodeNiceDesc() {
        return eventCodeNiceDesc;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
