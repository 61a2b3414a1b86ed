// Stand-in for Realm's io.realm.exceptions.RealmFileException (written for this app, in-memory): thrown when a
// Realm file cannot be opened. The in-memory stand-in has no files, so it never throws it itself.
package io.realm.exceptions;

public class RealmFileException extends RuntimeException {

    public enum Kind {
        ACCESS_ERROR,
        BAD_HISTORY,
        PERMISSION_DENIED,
        EXISTS,
        NOT_FOUND,
        INCOMPATIBLE_LOCK_FILE,
        FORMAT_UPGRADE_REQUIRED
    }

    private final Kind kind;

    public RealmFileException(Kind kind, String message) {
        super(message);
        this.kind = kind;
    }

    public Kind getKind() {
        return kind;
    }
}
