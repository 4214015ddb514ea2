// Stand-in for io.realm.Realm (in-memory Realm): only the members this app calls. Each configuration name has one process-wide store; nothing is written to disk.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A Realm instance is a handle on a store. Write transactions take the store's lock for the
 * calling thread, so writes from other threads wait, as with Realm. Changes are live at once;
 * there is no rollback: a transaction that throws is ended with the changes made so far.
 */
public class Realm implements Closeable {

    private static boolean initialized;
    private static RealmConfiguration defaultConfiguration;
    private static final ExecutorService ASYNC_WRITER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "realm-async-transaction");
        thread.setDaemon(true);
        return thread;
    });

    final RealmStore store;
    private boolean inTransaction;
    private boolean closed;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** Sets the default configuration ("default.realm") unless one was set already. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        initialized = true;
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    private static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new Realm(RealmStore.forName(configuration.realmFileName));
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkIfValid();
        if (store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.writeLock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changes cannot be committed: the Realm is not in a write transaction");
        }
        endTransaction();
    }

    /** Runs the transaction in a write transaction on this thread; an exception ends it and is rethrown. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (inTransaction) {
                endTransaction();
            }
            throw e;
        }
    }

    /**
     * Runs the transaction on a background thread with its own Realm, then posts onSuccess or
     * onError to this thread's Looper (not called if this Realm has been closed by then).
     */
    public void executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("Your Realm is opened from a thread without a Looper. Async transaction callbacks must be invoked from a thread with a Looper.");
        }
        final Handler handler = new Handler(looper);
        ASYNC_WRITER.execute(() -> {
            Throwable failure = null;
            Realm backgroundRealm = new Realm(store);
            try {
                backgroundRealm.executeTransaction(transaction);
            } catch (Throwable e) {
                failure = e;
            } finally {
                backgroundRealm.close();
            }
            final Throwable error = failure;
            handler.post(() -> {
                if (closed) {
                    return;
                }
                if (error == null) {
                    if (onSuccess != null) {
                        onSuccess.onSuccess();
                    }
                } else if (onError != null) {
                    onError.onError(error);
                } else {
                    throw new RuntimeException("Async transaction failed", error);
                }
            });
        });
    }

    /** Stores a copy of the object (and the objects it links to); a duplicate primary key throws. */
    public <E extends RealmObject> E copyToRealm(E object) {
        checkWritable(object);
        return store.copyIn(object, false);
    }

    /** Stores a copy of the object, replacing the stored object with the same primary key (and so for linked objects). */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkWritable(object);
        if (!RealmStore.hasPrimaryKey(object.getClass())) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return store.copyIn(object, true);
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        if (objects == null) {
            return stored;
        }
        for (E object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    /** Like copyToRealmOrUpdate without returning the stored object; an object without a primary key is added. */
    public void insertOrUpdate(RealmObject object) {
        checkWritable(object);
        store.copyIn(object, true);
    }

    /** A detached deep copy of a stored object, free to change outside a transaction. */
    public <E extends RealmObject> E copyFromRealm(E realmObject) {
        checkIfValid();
        if (realmObject == null || realmObject.realm$store != store) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return store.copyOut(realmObject);
    }

    /** Ends a transaction this instance left open; the instance can no longer be used. */
    @Override
    public void close() {
        if (inTransaction) {
            endTransaction();
        }
        closed = true;
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkWritable(RealmObject object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        store.checkInTransaction();
    }

    private void endTransaction() {
        inTransaction = false;
        store.writeLock.unlock();
    }
}
