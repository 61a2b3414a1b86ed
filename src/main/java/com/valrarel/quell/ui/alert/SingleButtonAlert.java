/*
 * Abstract model for a one-button alert whose subclasses supply the title, message, button title
 * and a Void dismiss command; allowOverlap defaults to true.
 */
package com.valrarel.quell.ui.alert;

import com.valrarel.quell.rx.RxCommand;

/**
 * Model object for a single-button alert.
 */
public abstract class SingleButtonAlert {

    public boolean allowOverlap() {
        return true;
    }

    public abstract String title();

    public abstract String message();

    public abstract RxCommand<Void> dismissCommand();

    public abstract String buttonTitle();

}
