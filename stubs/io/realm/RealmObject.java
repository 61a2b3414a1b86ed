// Stand-in for Realm's io.realm.RealmObject (written for this app, in-memory): base class of the stored records. A
// managed record is the object kept in the store (a copy of the one given to copyToRealm), so changes made to it
// inside a transaction are what later queries see. Also holds the field access by name that the rest of the
// stand-in uses (the record's own non-static, non-transient fields, read by reflection).
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Fields are plain Java fields: a managed record can be changed outside a transaction here, which
 * Realm refuses with IllegalStateException.
 */
public abstract class RealmObject {

    /** The store holding this object; null while it is unmanaged. */
    Realm.Store store;

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.checkInTransaction();
        if (!store.contains(this)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        // The object keeps its values and stays readable here; in Realm a deleted object is
        // invalid and reading it throws IllegalStateException.
        store.removeAll(Collections.singletonList(this));
    }

    static List<Field> fieldsOf(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /** The field of that name, or null. */
    static Field findField(Class<?> type, String name) {
        for (Field field : fieldsOf(type)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    static Field fieldOf(Class<?> type, String name) {
        Field field = findField(type, name);
        if (field == null) {
            throw new IllegalArgumentException("Field '" + name + "' does not exist in '" + type.getSimpleName() + "'.");
        }
        return field;
    }

    static Field primaryKeyOf(Class<?> type) {
        for (Field field : fieldsOf(type)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object read(RealmObject row, Field field) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(RealmObject row, Field field, Object value) {
        try {
            field.set(row, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void checkRequired(RealmObject object) {
        for (Field field : fieldsOf(object.getClass())) {
            if (field.isAnnotationPresent(Required.class) && read(object, field) == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + field.getName() + "' to null.");
            }
        }
    }

    /** Copies every field value of from into to (both of the same class). */
    static void copyFields(RealmObject from, RealmObject to) {
        for (Field field : fieldsOf(from.getClass())) {
            write(to, field, read(from, field));
        }
    }

    /** A new unmanaged object of the same class with the same field values. */
    @SuppressWarnings("unchecked")
    static <E extends RealmObject> E copyOf(E object) {
        try {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            copyFields(object, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create a " + object.getClass().getName(), e);
        }
    }

    /** The value a non-nullable field of that type holds when it has none. */
    static Object emptyValue(Class<?> type) {
        if (type == String.class) {
            return "";
        } else if (type == byte[].class) {
            return new byte[0];
        } else if (type == Date.class) {
            return new Date(0);
        } else if (type == boolean.class || type == Boolean.class) {
            return false;
        } else if (type == int.class || type == Integer.class) {
            return 0;
        } else if (type == long.class || type == Long.class) {
            return 0L;
        } else if (type == double.class || type == Double.class) {
            return 0d;
        } else if (type == float.class || type == Float.class) {
            return 0f;
        } else if (type == short.class || type == Short.class) {
            return (short) 0;
        } else if (type == byte.class || type == Byte.class) {
            return (byte) 0;
        }
        return null;
    }
}
