package com.valrarel.quell.localnotifications;

import android.content.Intent;

/**
 * NOTE: These are just used as detectable markers to allow us to differentiate the
 * context into which the application is invoked, like normal app launch vs a specific
 * launch intent from a local notification.
 */
public class IntentAction {
	/**
	 * Tags a normal launch, so the app can tell it apart from a launch started by a notification.
	 */
	public static final String DEFAULT = Intent.ACTION_MAIN;
	public static final String RATE_PAIN = "com.valrarel.quell.RATE_PAIN";
}
