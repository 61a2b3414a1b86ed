/*
 * Two-valued result of a permission check: denied or authorized.
 */
package com.valrarel.quell.permissions;

public enum AuthorizationStatusType {
    DENIED,
    AUTHORIZED
}
