/*
 * Describes the full-screen overlay that offers to increase therapy. It pairs
 * WeatherNotificationViewModel and WeatherNotificationViewController with their own layout. The
 * component's inject must fill both provider fields before createViewModel or createViewController
 * runs, or those methods dereference null.
 */
package com.valrarel.quell.ui.overlay.weather;

import com.valrarel.quell.R;
import com.valrarel.quell.injection.ActivityComponent;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.overlay.BaseFullScreenOverlayDescriptor;
import com.valrarel.quell.ui.overlay.FullScreenOverlayViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public class WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor
        extends
                BaseFullScreenOverlayDescriptor
{

    /**
     * Typed to the concrete weather view model and controller, so this overlay gets the increase
     * command that the message-only variant lacks.
     */
    @Inject Provider<WeatherNotificationViewModel> viewModelProvider;
    @Inject Provider<WeatherNotificationViewController> viewControllerProvider;

    public WeatherNotificationOverlayWithIncreaseTherapyOptionDescriptor () {}


    @Override
    protected FullScreenOverlayViewModel createViewModel () {
        return viewModelProvider.get();
    }


    @Override
    protected ActivityViewController createViewController () {
        return viewControllerProvider.get();
    }


    @Override
    public void inject (final ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    /**
     * This layout must contain close_button and increase_therapy_button, because the controller's
     * view binding throws when either is missing.
     */
    @Override
    public int layoutId () {
        return R.layout.view_weather_notification_with_increase_therapy_option;
    }

}
