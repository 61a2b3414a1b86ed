// Stand-in for Realm's io.realm.RealmObjectSchema (written for this app, in-memory): the migration steps for one
// class, applied to its stored records. Records are the model objects themselves, so they always hold the fields
// of the current model class: addField changes no data (except REQUIRED), a removed field that the model no longer
// has is already gone, and a removed field that it still has is reset to its empty value.
package io.realm;

import java.lang.reflect.Field;
import java.util.Arrays;

public class RealmObjectSchema {

    /** Called once for each stored record of the class by transform. */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final Realm.Store store;
    private final String className;

    RealmObjectSchema(Realm.Store store, String className) {
        this.store = store;
        this.className = className;
    }

    /**
     * fieldType, INDEXED and PRIMARY_KEY are ignored; Realm refuses an existing field.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (Arrays.asList(attributes).contains(FieldAttribute.REQUIRED)) {
            setNullable(fieldName, false);
        }
        return this;
    }

    /**
     * A missing field is skipped here; Realm throws.
     */
    public RealmObjectSchema removeField(String fieldName) {
        for (RealmObject row : store.rows(className)) {
            Field field = RealmObject.findField(row.getClass(), fieldName);
            if (field != null) {
                RealmObject.write(row, field, field.getType().isPrimitive() ? RealmObject.emptyValue(field.getType()) : null);
            }
        }
        return this;
    }

    /** Making a field non-nullable stores the type's empty value (0, false, "", ...) in place of null. */
    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        if (!nullable) {
            for (RealmObject row : store.rows(className)) {
                Field field = RealmObject.fieldOf(row.getClass(), fieldName);
                if (RealmObject.read(row, field) == null) {
                    RealmObject.write(row, field, RealmObject.emptyValue(field.getType()));
                }
            }
        }
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (RealmObject row : store.rows(className)) {
            function.apply(new DynamicRealmObject(row));
        }
        return this;
    }
}
