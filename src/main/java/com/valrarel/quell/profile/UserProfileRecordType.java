/*
 * Three record kinds, LOCAL, REMOTE and MERGED, with no INVALID placeholder.
 */
package com.valrarel.quell.profile;

public enum UserProfileRecordType {
    LOCAL,
    REMOTE,
    MERGED
}
