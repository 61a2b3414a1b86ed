/*
 * The three kinds of dynamic content card: generic, quote and contact.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

public enum DynamicContentCardType {
    GENERIC,
    QUOTE,
    CONTACT,
}
