// Stand-in for io.realm.RealmList (in-memory Realm): a plain list; a stored object's list holds stored objects.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }
}
