package com.valrarel.quell.ui.util;

import javax.inject.Inject;
import javax.inject.Singleton;

/*
Holds information across the lifetime of the app that is dependent on when the MainActivity was started
 */

@Singleton
public class MainActivityInfoHolder {
    /**
     * Stays false until a caller sets it; this singleton keeps the flag for the app's lifetime,
     * not per activity instance.
     */
    private boolean startedOnce = false;

    @Inject
    public MainActivityInfoHolder() {}

    public boolean startedOnce() {
        return startedOnce;
    }
    public void startedOnce(boolean startedOnce) {
        this.startedOnce = startedOnce;
    }
}
