/*
 * Serializable description of a dynamic content card: tag, two texts, icon, dark mode flag, card
 * type and button.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import java.io.Serializable;

public abstract class DynamicContentCardDescription implements Serializable {
    abstract String tag();
    abstract String text1();
    abstract String text2();
    abstract Integer iconId();
    abstract boolean darkMode();
    abstract DynamicContentCardType cardType();
    abstract ButtonInfo buttonInfo();

    /**
     * Always true here, so every card is shown unless a subclass overrides this.
     */
    public boolean shouldShow() {
        return true;
    }
}
