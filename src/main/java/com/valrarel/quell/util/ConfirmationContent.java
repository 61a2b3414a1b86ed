/*
 * Accessors for a confirmation's title, message, confirm and dismiss labels, and destructive flag.
 */
package com.valrarel.quell.util;

public interface ConfirmationContent {

    String title();

    String message();

    String confirmationLabel();

    String dismissLabel();

    boolean destructive();
}
