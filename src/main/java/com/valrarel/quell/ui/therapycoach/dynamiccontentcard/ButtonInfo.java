/*
 * Serializable button description: its label text and the explore destination it leads to.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import java.io.Serializable;

public abstract class ButtonInfo implements Serializable {
    public abstract String labelText();
    public abstract ExploreDestination destination();
}
