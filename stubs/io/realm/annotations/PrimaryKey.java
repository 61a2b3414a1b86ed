// Stand-in for Realm's io.realm.annotations.PrimaryKey (written for this app, in-memory): marks the field whose value
// identifies a record; copyToRealmOrUpdate replaces the stored record with the same value.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
