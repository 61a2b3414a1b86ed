/*
 * Declares read-only title, detail and status strings that describe an error.
 */
package com.valrarel.quell.quellwebservice.models;

public interface WebServiceError {
    String title();
    String detail();
    String status();
}
