/*
 * Abstract one-button alert model whose dismiss command is typed on Void and Integer; allowOverlap
 * returns true unless overridden.
 */
package com.valrarel.quell.ui.alert;

import com.valrarel.quell.rx.RxInputCommand;

public abstract class NumberInputAlert {

    public boolean allowOverlap() {
        return true;
    }

    public abstract String title();

    public abstract String message();

    public abstract RxInputCommand<Void, Integer> dismissCommand();

    public abstract String buttonTitle();

}
