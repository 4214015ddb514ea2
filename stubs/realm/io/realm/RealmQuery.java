// Stand-in for io.realm.RealmQuery (in-memory Realm): only the members this app calls. Conditions read the model's Java fields by name.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, String.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equalTo(fieldName, value, Boolean.class, boolean.class);
    }

    /**
     * Realm returns live results that follow later writes, but this stub returns a snapshot of the
     * matches at call time.
     */
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<E> matches = new ArrayList<>();
        for (E object : realm.store.all(clazz)) {
            if (matches(object)) {
                matches.add(object);
            }
        }
        return new RealmResults<>(realm, clazz, matches);
    }

    /** The first match in insertion order, or null. */
    public E findFirst() {
        realm.checkIfValid();
        for (E object : realm.store.all(clazz)) {
            if (matches(object)) {
                return object;
            }
        }
        return null;
    }

    private RealmQuery<E> equalTo(String fieldName, final Object value, Class<?>... fieldTypes) {
        // This stub accepts only a plain field name, while Realm also accepts dotted link paths; a
        // dotted path throws here.
        final Field field = RealmStore.field(clazz, fieldName);
        boolean typeMatches = false;
        for (Class<?> type : fieldTypes) {
            typeMatches |= field.getType() == type;
        }
        if (!typeMatches) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + fieldTypes[0].getSimpleName() + ", expected " + field.getType().getSimpleName() + ".");
        }
        conditions.add(o -> Objects.equals(RealmStore.read(field, o), value));
        return this;
    }

    private boolean matches(Object object) {
        for (Predicate<Object> condition : conditions) {
            if (!condition.test(object)) {
                return false;
            }
        }
        return true;
    }
}
