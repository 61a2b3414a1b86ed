/*
 * Describes a full-screen overlay that uses the unable-to-connect layout and builds its view model
 * and view controller from injected providers. The activity component must call inject before
 * createViewModel or createViewController, since both read fields that only injection fills.
 */
package com.valrarel.quell.ui.overlay;

import com.valrarel.quell.R;
import com.valrarel.quell.injection.ActivityComponent;
import com.valrarel.quell.ui.ActivityViewController;

import javax.inject.Inject;
import javax.inject.Provider;

public class UnableToConnectOverlayDescriptor extends BaseFullScreenOverlayDescriptor {
    private static final String TAG = UnableToConnectOverlayDescriptor.class.getSimpleName();

    /**
     * Set by activityComponent.inject; each createViewModel call asks this provider for a
     * QuellAlertViewModel.
     */
    @Inject
    Provider<QuellAlertViewModel> viewModelProvider;
    @Inject
    Provider<QuellAlertViewController> viewControllerProvider;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @Override
    protected FullScreenOverlayViewModel createViewModel() {
        return viewModelProvider.get();
    }

    @Override
    protected ActivityViewController createViewController() {
        return viewControllerProvider.get();
    }

    @Override
    public int layoutId() {
        return R.layout.view_unable_to_connect_overlay;
    }
}
