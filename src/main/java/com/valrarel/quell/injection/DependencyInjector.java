/*
 * Exposes the application component and builds an activity component for each MainActivity.
 */
package com.valrarel.quell.injection;

import com.valrarel.quell.ui.MainActivity;

public interface DependencyInjector {

    ApplicationComponent getApplicationComponent();

    ActivityComponent buildActivityComponent(MainActivity mainActivity);

}
