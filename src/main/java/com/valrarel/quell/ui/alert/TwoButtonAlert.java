/*
 * Abstract model for an alert with two buttons, each with its own title and command, which
 * subclasses supply along with the text; allowOverlap defaults to true.
 */
package com.valrarel.quell.ui.alert;

import com.valrarel.quell.rx.RxCommand;

public abstract class TwoButtonAlert {

    public boolean allowOverlap() {
        return true;
    }

    public abstract String title();

    public abstract String message();

    public abstract RxCommand leftButtonCommand();

    public abstract String leftButtonTitle();

    public abstract RxCommand rightButtonCommand();

    public abstract String rightButtonTitle();

}
