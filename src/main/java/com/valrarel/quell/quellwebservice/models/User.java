/*
 * Declares a user's read-only email, numeric id and confirmed flag.
 */
package com.valrarel.quell.quellwebservice.models;

public interface User {
    String email();
    int id();
    boolean confirmed();
}
