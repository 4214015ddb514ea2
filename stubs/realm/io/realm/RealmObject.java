// Stand-in for io.realm.RealmObject (in-memory Realm): only the members this app calls. A stored ("managed") instance points at its store.
package io.realm;

import java.util.Collections;

public abstract class RealmObject {

    /** The store holding this instance, or null while unmanaged (new, detached or deleted). Transient, so Gson skips it. */
    transient RealmStore realm$store;

    /**
     * Removes this object from its Realm, and drops the links and list entries that point at it,
     * as Realm does. Children are not deleted. Needs a write transaction.
     */
    public final void deleteFromRealm() {
        if (realm$store == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realm$store.checkInTransaction();
        realm$store.delete(Collections.singletonList(this));
    }
}
