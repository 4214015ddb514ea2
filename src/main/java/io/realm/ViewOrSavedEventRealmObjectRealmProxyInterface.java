/*
 * Declares paired read and write accessors, in Realm's realmGet$/realmSet$ form, for one stored
 * viewed-or-saved event record: a creation Date and eight String fields.
 */
package io.realm;

import java.util.Date;

public interface ViewOrSavedEventRealmObjectRealmProxyInterface {
    public Date realmGet$createdOn();
    public void realmSet$createdOn(Date value);
    public String realmGet$viewedOrSaved();
    public void realmSet$viewedOrSaved(String value);
    public String realmGet$mImageUrl();
    public void realmSet$mImageUrl(String value);
    public String realmGet$mXlargeImageUrl();
    public void realmSet$mXlargeImageUrl(String value);
    public String realmGet$mLargeImageUrl();
    public void realmSet$mLargeImageUrl(String value);
    /**
     * The end date is held as a String, unlike createdOn, which is a Date.
     */
    public String realmGet$mEndDate();
    public void realmSet$mEndDate(String value);
    /**
     * The whole event object is kept in one String field.
     */
    public String realmGet$mFullEventObject();
    public void realmSet$mFullEventObject(String value);
    public String realmGet$mId();
    public void realmSet$mId(String value);
    public String realmGet$mEventName();
    public void realmSet$mEventName(String value);
}
