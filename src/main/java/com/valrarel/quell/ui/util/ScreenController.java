/*
 * Per-activity helper that sets or clears the keep-screen-on flag on its activity's window. Both
 * calls go through runOnUiThread, so they may be made from any thread; off the UI thread, the
 * change takes effect later.
 */
package com.valrarel.quell.ui.util;

import android.app.Activity;
import android.view.WindowManager;

import com.valrarel.quell.injection.PerActivity;

import javax.inject.Inject;

@PerActivity
public class ScreenController {
    Activity activity;

    @Inject
    public ScreenController(Activity activity) {
        this.activity = activity;
    }

    public void keepScreenOn() {
        activity.runOnUiThread(() -> {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        });
    }

    public void removeKeepScreenOn() {
        activity.runOnUiThread(() -> {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        });
    }
}
