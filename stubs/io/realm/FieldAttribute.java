// Stand-in for Realm's io.realm.FieldAttribute (written for this app, in-memory): attributes of a field added by a
// migration. REQUIRED replaces nulls in the stored records with the type's empty value; the others change no data.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
