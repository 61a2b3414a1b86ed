/*
 * Declares a checked exception type with no added fields or behavior.
 */
package com.valrarel.quell.util;

public class TestingException extends Exception {
}
