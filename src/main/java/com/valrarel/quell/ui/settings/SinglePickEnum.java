/*
 * Empty marker type for values held by SinglePickOption and SinglePickStrategy.
 */
package com.valrarel.quell.ui.settings;

public interface SinglePickEnum {
}
