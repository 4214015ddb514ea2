package com.galmelio.androidapps.galmelio.modal;

import io.realm.RealmObject;

/**
 * The rep (promoter) settings of an event in the user's orders (its "rep" object), kept in the
 * local store with the event.
 */
public class MyTicketsRepVO extends RealmObject {

    private boolean enabled;

    public MyTicketsRepVO() {
    }

    public boolean isEnabled() {
        return enabled;
    }
}
