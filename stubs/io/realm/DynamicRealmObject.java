// Stand-in for Realm's io.realm.DynamicRealmObject (written for this app, in-memory): a stored record read and
// written by field name, as a migration's transform sees it.
package io.realm;

import java.lang.reflect.Field;

public class DynamicRealmObject {

    private final RealmObject row;

    DynamicRealmObject(RealmObject row) {
        this.row = row;
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        return (E) RealmObject.read(row, RealmObject.fieldOf(row.getClass(), fieldName));
    }

    public String getString(String fieldName) {
        return (String) get(fieldName);
    }

    public byte[] getBlob(String fieldName) {
        return (byte[]) get(fieldName);
    }

    /** Like Realm, works for any integer field (int, long, short, byte or boxed). */
    public void setInt(String fieldName, int value) {
        Field field = RealmObject.fieldOf(row.getClass(), fieldName);
        Class<?> type = field.getType();
        Object converted;
        if (type == long.class || type == Long.class) {
            converted = (long) value;
        } else if (type == short.class || type == Short.class) {
            converted = (short) value;
        } else if (type == byte.class || type == Byte.class) {
            converted = (byte) value;
        } else {
            converted = value;
        }
        RealmObject.write(row, field, converted);
    }

    public void setString(String fieldName, String value) {
        RealmObject.write(row, RealmObject.fieldOf(row.getClass(), fieldName), value);
    }

    public void setBlob(String fieldName, byte[] value) {
        RealmObject.write(row, RealmObject.fieldOf(row.getClass(), fieldName), value);
    }
}
