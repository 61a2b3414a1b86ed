// Stand-in for Realm's io.realm.Realm (written for this app, in-memory; Realm's own library needs a native library
// built for Android devices). Each configuration name has one store in memory, under the files directory of the
// context given to init (as Realm's file would be), that lives until deleteRealm:
// records per class, the schema version they were written with, and one write transaction at a time. A failed
// transaction (or migration) is rolled back: the stored records and their field values are restored.
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {

    private static final Map<String, Store> stores = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;
    private static boolean initialized;
    private static String directory = "";

    private final Store store;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(Store store) {
        this.store = store;
    }

    /** The first call makes "default.realm" (schema version 0) the default configuration. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        directory = context.getFilesDir().getAbsolutePath();
        if (!initialized) {
            initialized = true;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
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
        Store store;
        synchronized (Realm.class) {
            store = stores.get(path(configuration));
            if (store == null) {
                store = new Store(configuration.getSchemaVersion());
                stores.put(path(configuration), store);
            }
            store.openCount++;
        }
        // Each call makes a new instance with its own closed flag. Realm instead gives a thread
        // the same cached instance back and counts its opens.
        Realm realm = new Realm(store);
        try {
            store.migrateTo(configuration);
        } catch (RuntimeException e) {
            realm.close();
            throw e;
        }
        return realm;
    }

    /** Drops every record stored under the configuration's name. No instance of it may be open. */
    public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
        Store store = stores.get(path(configuration));
        if (store != null && store.openCount > 0) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. "
                    + "Remember to close() all the instances of the Realm before deleting its file: "
                    + configuration.getRealmFileName());
        }
        stores.remove(path(configuration));
        // This always gives true. Realm's deleteRealm gives false when a file could not be
        // deleted.
        return true;
    }

    private static String path(RealmConfiguration configuration) {
        return directory + "/" + configuration.getRealmFileName();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(store, clazz);
    }

    /**
     * Runs the transaction while holding the store's write lock; other threads' transactions wait. If it throws,
     * everything it changed is rolled back and the exception rethrown.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkIfValid();
        if (store.inTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.begin();
        boolean committed = false;
        try {
            transaction.execute(this);
            committed = true;
        } finally {
            if (committed) {
                store.commit();
            } else {
                store.cancel();
            }
        }
    }

    /** Stores a copy of the object and returns that managed copy; an object this Realm already manages is returned as is. */
    public <E extends RealmObject> E copyToRealm(E object) {
        return copy(object, false);
    }

    /** Like copyToRealm, but a stored record with the same primary key takes the object's field values instead. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        if (object != null && RealmObject.primaryKeyOf(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return copy(object, true);
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E copy(E object, boolean update) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        store.checkInTransaction();
        synchronized (store) {
            if (object.store == store && store.contains(object)) {
                return object;
            }
            RealmObject.checkRequired(object);
            List<RealmObject> table = store.table(object.getClass().getSimpleName());
            Field primaryKey = RealmObject.primaryKeyOf(object.getClass());
            if (primaryKey != null) {
                Object key = RealmObject.read(object, primaryKey);
                for (RealmObject row : table) {
                    if (Objects.equals(RealmObject.read(row, primaryKey), key)) {
                        if (!update) {
                            throw new IllegalArgumentException("Primary key value already exists: " + key + " .");
                        }
                        RealmObject.copyFields(object, row);
                        return (E) row;
                    }
                }
            }
            // Only this object is stored. A field that holds another RealmObject still points at
            // that same unmanaged object, because copyFields copies references. Realm's
            // copyToRealm copies linked objects into the Realm as well.
            E managed = RealmObject.copyOf(object);
            managed.store = store;
            table.add(managed);
            // Assigning a field of the returned object changes the stored record at once, with no
            // check for a write transaction. Realm throws IllegalStateException for such a change.
            return managed;
        }
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkIfValid();
        store.checkInTransaction();
        synchronized (store) {
            store.table(clazz.getSimpleName()).clear();
        }
    }

    public void deleteAll() {
        checkIfValid();
        store.checkInTransaction();
        synchronized (store) {
            for (List<RealmObject> table : store.tables.values()) {
                table.clear();
            }
        }
    }

    public void close() {
        if (!closed) {
            closed = true;
            synchronized (Realm.class) {
                store.openCount--;
            }
        }
    }

    /**
     * Only the closed flag is checked here, so an instance works from any thread. Realm throws
     * IllegalStateException when an instance is used on a thread other than the one that opened
     * it.
     */
    private void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** The records of one configuration. Lists are read and changed while synchronized on the store. */
    static final class Store {

        final Map<String, List<RealmObject>> tables = new LinkedHashMap<>();
        private final ReentrantLock writeLock = new ReentrantLock();
        private long version;
        int openCount;

        // State at the start of the running transaction, restored by cancel().
        private Map<String, List<RealmObject>> savedTables;
        private Map<RealmObject, RealmObject> savedRows;
        private long savedVersion;

        Store(long version) {
            this.version = version;
        }

        List<RealmObject> table(String className) {
            List<RealmObject> table = tables.get(className);
            if (table == null) {
                table = new ArrayList<>();
                tables.put(className, table);
            }
            return table;
        }

        /** A copy of the class's current records. */
        synchronized List<RealmObject> rows(String className) {
            List<RealmObject> table = tables.get(className);
            return table == null ? new ArrayList<>() : new ArrayList<>(table);
        }

        synchronized boolean contains(RealmObject row) {
            List<RealmObject> table = tables.get(row.getClass().getSimpleName());
            if (table != null) {
                for (RealmObject each : table) {
                    if (each == row) {
                        return true;
                    }
                }
            }
            return false;
        }

        synchronized void removeAll(Collection<? extends RealmObject> rows) {
            Set<RealmObject> doomed = Collections.newSetFromMap(new IdentityHashMap<>());
            doomed.addAll(rows);
            for (List<RealmObject> table : tables.values()) {
                table.removeIf(doomed::contains);
            }
        }

        boolean inTransaction() {
            return writeLock.isHeldByCurrentThread();
        }

        void checkInTransaction() {
            if (!inTransaction()) {
                throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
            }
        }

        void begin() {
            writeLock.lock();
            synchronized (this) {
                savedVersion = version;
                savedTables = new LinkedHashMap<>();
                savedRows = new IdentityHashMap<>();
                for (Map.Entry<String, List<RealmObject>> entry : tables.entrySet()) {
                    savedTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                    for (RealmObject row : entry.getValue()) {
                        savedRows.put(row, RealmObject.copyOf(row));
                    }
                }
            }
        }

        void commit() {
            synchronized (this) {
                savedTables = null;
                savedRows = null;
            }
            writeLock.unlock();
        }

        void cancel() {
            synchronized (this) {
                tables.clear();
                tables.putAll(savedTables);
                for (Map.Entry<RealmObject, RealmObject> entry : savedRows.entrySet()) {
                    RealmObject.copyFields(entry.getValue(), entry.getKey());
                }
                version = savedVersion;
                savedTables = null;
                savedRows = null;
            }
            writeLock.unlock();
        }

        /**
         * Brings the records up to the configuration's schema version by running its migration in a write
         * transaction (once; other threads opening meanwhile wait). A lower version than stored is refused.
         */
        void migrateTo(RealmConfiguration configuration) {
            long newVersion = configuration.getSchemaVersion();
            synchronized (this) {
                if (version == newVersion) {
                    return;
                }
            }
            begin();
            boolean committed = false;
            try {
                long oldVersion;
                synchronized (this) {
                    oldVersion = version;
                }
                if (oldVersion > newVersion) {
                    throw new IllegalArgumentException(String.format("Provided schema version %d is less than last set "
                            + "version %d.", newVersion, oldVersion));
                }
                if (oldVersion < newVersion) {
                    if (configuration.getMigration() == null) {
                        throw new IllegalStateException("Migration is required due to schema version change from "
                                + oldVersion + " to " + newVersion + ", but no migration was set in the configuration.");
                    }
                    configuration.getMigration().migrate(new DynamicRealm(this), oldVersion, newVersion);
                    synchronized (this) {
                        version = newVersion;
                    }
                }
                committed = true;
            } finally {
                if (committed) {
                    commit();
                } else {
                    cancel();
                }
            }
        }
    }
}
