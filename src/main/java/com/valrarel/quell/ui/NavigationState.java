package com.valrarel.quell.ui;

import android.app.Activity;

import com.valrarel.quell.injection.PerActivity;

import javax.inject.Inject;

/**
 * Used to hold state relative to current navigation. For the moment, just holds on to the current activity.
 */
@PerActivity
public class NavigationState {

    /**
     * Held for the lifetime of this per-activity scope; a new activity gets a new instance rather
     * than a swapped field.
     */
    private final Activity activity;

    @Inject
    public NavigationState(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

}
