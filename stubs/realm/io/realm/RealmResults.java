// Stand-in for io.realm.RealmResults (in-memory Realm): only the members this app calls. A read-only snapshot of the matches, taken when the query ran.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> items;

    RealmResults(Realm realm, Class<E> clazz, List<E> items) {
        this.realm = realm;
        this.clazz = clazz;
        this.items = items;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    /**
     * Returns new results ordered by the field; nulls come first in ascending order (last in
     * descending), equal values keep their order.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        realm.checkIfValid();
        final Field field = RealmStore.field(clazz, fieldName);
        Comparator<E> comparator = Comparator.comparing(
                o -> (Comparable) RealmStore.read(field, o),
                Comparator.nullsFirst(Comparator.<Comparable>naturalOrder()));
        if (sortOrder == Sort.DESCENDING) {
            comparator = comparator.reversed();
        }
        List<E> sorted = new ArrayList<>(items);
        sorted.sort(comparator);
        return new RealmResults<>(realm, clazz, sorted);
    }

    /**
     * Deletes every object in these results from the Realm (in a write transaction) and empties
     * the results. Returns false if there was nothing to delete.
     */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.store.checkInTransaction();
        if (items.isEmpty()) {
            return false;
        }
        realm.store.delete(items);
        items.clear();
        return true;
    }
}
