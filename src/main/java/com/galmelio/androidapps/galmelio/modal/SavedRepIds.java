/*
 * A Realm-stored record that pairs a repId with an eventId and a Date. Both constructors inject
 * the Realm object context when the instance is a proxy, then set both strings to "" before
 * anything else. As a result, the no-arg constructor leaves them empty rather than null, with date
 * null. The class has no public setters, so values are set only through the three-argument
 * constructor. Getters read through the realmGet$ methods, which return the plain fields.
 */
package com.galmelio.androidapps.galmelio.modal;

import io.realm.RealmObject;
import io.realm.com_galmelio_androidapps_galmelio_modal_SavedRepIdsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class SavedRepIds extends RealmObject
        implements com_galmelio_androidapps_galmelio_modal_SavedRepIdsRealmProxyInterface {

    private String repId;
    private String eventId;
    private Date date;


    public SavedRepIds(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$repId("");
        realmSet$eventId("");
    }

    public SavedRepIds(String repId, String eventId, Date date){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$repId("");
        realmSet$eventId("");
        // These calls replace the "" defaults just set; passing null stores null, and date is
        // stored as given.
        realmSet$repId(repId);
        realmSet$eventId(eventId);
        realmSet$date(date);
    }

    public String getRepId() {
        return realmGet$repId();
    }

    public String getEventId() {
        return realmGet$eventId();
    }

    public Date getDate() {
        return realmGet$date();
    }

    @Override
    public Date realmGet$date() {
        return this.date;
    }

    @Override
    public String realmGet$eventId() {
        return this.eventId;
    }

    @Override
    public String realmGet$repId() {
        return this.repId;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public void realmSet$eventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public void realmSet$repId(String repId) {
        this.repId = repId;
    }
}
