// Part of the in-memory Realm stand-in (no Realm counterpart): the process-wide store of one configuration name, and the reflection on model fields.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stored objects are ordinary model instances (their accessors read their own fields), kept per
 * class in insertion order. Write transactions hold writeLock, so one thread writes at a time;
 * the object maps are guarded by this store's monitor.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();

    static synchronized RealmStore forName(String name) {
        return STORES.computeIfAbsent(name, n -> new RealmStore());
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> List<E> all(Class<E> clazz) {
        return new ArrayList<>((List<E>) table(clazz));
    }

    /**
     * Stores a copy of the object graph and returns the stored object. Objects whose class has a
     * primary key replace the stored one with the same key when update is true (it is updated in
     * place, so earlier references see the new values); with update false a duplicate key throws.
     * Objects without a key are always added. An object already in this store is returned as is.
     */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> E copyIn(E object, boolean update) {
        return (E) copyIn(object, update, new IdentityHashMap<>());
    }

    /** A detached deep copy of a stored object graph; its lists are new lists. */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> E copyOut(E object) {
        return (E) copyOut(object, new IdentityHashMap<>());
    }

    /** Removes the objects, then drops every link and list entry pointing at them. No cascade. */
    synchronized void delete(Collection<? extends RealmObject> objects) {
        Set<RealmObject> deleted = Collections.newSetFromMap(new IdentityHashMap<>());
        for (RealmObject object : objects) {
            if (object.realm$store == this) {
                deleted.add(object);
            }
        }
        for (RealmObject object : deleted) {
            table(object.getClass()).removeIf(o -> o == object);
            object.realm$store = null;
        }
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject owner : table) {
                for (Field field : fields(owner.getClass())) {
                    Object value = read(field, owner);
                    if (value instanceof RealmObject && deleted.contains(value)) {
                        write(field, owner, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeIf(deleted::contains);
                    }
                }
            }
        }
    }

    static boolean hasPrimaryKey(Class<?> clazz) {
        return primaryKey(clazz) != null;
    }

    /** The stored field of that name, for queries and sorting. */
    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private RealmObject copyIn(RealmObject source, boolean update, Map<RealmObject, RealmObject> done) {
        if (source.realm$store == this) {
            return source;
        }
        RealmObject target = done.get(source);
        if (target != null) {
            return target;
        }
        Class<? extends RealmObject> clazz = source.getClass();
        Field primaryKey = primaryKey(clazz);
        if (primaryKey != null) {
            Object key = read(primaryKey, source);
            for (RealmObject stored : table(clazz)) {
                if (Objects.equals(read(primaryKey, stored), key)) {
                    target = stored;
                    break;
                }
            }
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key + " ('" + clazz.getSimpleName() + "')");
            }
        }
        if (target == null) {
            target = newInstance(clazz);
            if (primaryKey != null) {
                write(primaryKey, target, read(primaryKey, source));
            }
            target.realm$store = this;
            table(clazz).add(target);
        }
        done.put(source, target);
        for (Field field : fields(clazz)) {
            Object value = read(field, source);
            if (value instanceof RealmObject) {
                value = copyIn((RealmObject) value, update, done);
            } else if (field.getType() == RealmList.class) {
                // A stored list is never null, and keeps its identity across updates.
                List<Object> items = new ArrayList<>();
                if (value != null) {
                    for (Object item : (List<?>) value) {
                        items.add(item instanceof RealmObject ? copyIn((RealmObject) item, update, done) : copyValue(item));
                    }
                }
                @SuppressWarnings("unchecked")
                RealmList<Object> list = (RealmList<Object>) read(field, target);
                if (list == null) {
                    list = new RealmList<>();
                }
                list.clear();
                list.addAll(items);
                value = list;
            } else {
                value = copyValue(value);
            }
            write(field, target, value);
        }
        return target;
    }

    private static RealmObject copyOut(RealmObject source, Map<RealmObject, RealmObject> done) {
        RealmObject target = done.get(source);
        if (target != null) {
            return target;
        }
        target = newInstance(source.getClass());
        done.put(source, target);
        for (Field field : fields(source.getClass())) {
            Object value = read(field, source);
            if (value instanceof RealmObject) {
                value = copyOut((RealmObject) value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (List<?>) value) {
                    list.add(item instanceof RealmObject ? copyOut((RealmObject) item, done) : copyValue(item));
                }
                value = list;
            } else {
                value = copyValue(value);
            }
            write(field, target, value);
        }
        return target;
    }

    /** Values are stored by copy, so later changes to a mutable Date or byte[] do not leak in or out. */
    private static Object copyValue(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    private List<RealmObject> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /** The stored fields of a model: its own and inherited ones below RealmObject, less static, transient and @Ignore ones. */
    private static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return Collections.unmodifiableList(fields);
        });
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RealmObject newInstance(Class<? extends RealmObject> clazz) {
        try {
            Constructor<? extends RealmObject> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Class " + clazz.getName() + " needs a constructor without arguments", e);
        }
    }
}
