/*
 * Describes a full-screen overlay that shows the message-only weather layout, backed by the shared
 * alert view model and view controller. The activity component fills the two provider fields
 * through inject, and createViewModel and createViewController read those fields. So inject has to
 * run before either create method, because until then both fields are null.
 */
package com.valrarel.quell.ui.overlay.weather;

import com.valrarel.quell.R;
import com.valrarel.quell.injection.ActivityComponent;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.overlay.BaseFullScreenOverlayDescriptor;
import com.valrarel.quell.ui.overlay.FullScreenOverlayViewModel;
import com.valrarel.quell.ui.overlay.QuellAlertViewController;
import com.valrarel.quell.ui.overlay.QuellAlertViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public class WeatherNotificationOverlayMessageOnlyDescriptor
        extends
                BaseFullScreenOverlayDescriptor
{

    /**
     * Providers rather than instances: each create call asks the provider again, so whether
     * objects are reused depends on how the provider is bound.
     */
    @Inject Provider<QuellAlertViewModel> viewModelProvider;
    @Inject Provider<QuellAlertViewController> viewControllerProvider;

    public WeatherNotificationOverlayMessageOnlyDescriptor () {}


    @Override
    protected FullScreenOverlayViewModel createViewModel () {
        return viewModelProvider.get();
    }


    @Override
    protected ActivityViewController createViewController () {
        return viewControllerProvider.get();
    }


    /**
     * Passes this descriptor to the component's matching inject overload, which is what assigns
     * the two provider fields.
     */
    @Override
    public void inject (final ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @Override
    public int layoutId () {
        // Selects the message-only layout. The increase-therapy variant uses a different layout.
        return R.layout.view_weather_notification_message_only;
    }

}
