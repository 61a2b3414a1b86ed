/*
 * Describes the signed-out overlay to the full-screen overlay base class: its layout resource,
 * plus a controller and view model drawn from injected providers. inject() must run with an
 * ActivityComponent before either create method, because the provider fields stay null until then.
 */
package com.valrarel.quell.ui.overlay.signedout;

import com.valrarel.quell.R;
import com.valrarel.quell.injection.ActivityComponent;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.overlay.BaseFullScreenOverlayDescriptor;
import com.valrarel.quell.ui.overlay.FullScreenOverlayViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public class SignedOutOverlayDescriptor extends BaseFullScreenOverlayDescriptor {
	@Inject Provider<SignedOutAlertViewModel> viewModelProvider;
	@Inject Provider<SignedOutAlertViewController> viewControllerProvider;

	public SignedOutOverlayDescriptor() {
	}

	/**
	 * Takes a new value from the provider on each call rather than caching one, so repeated
	 * overlay creation gets fresh objects whenever the binding supplies them.
	 */
	@Override protected ActivityViewController createViewController() {
		return viewControllerProvider.get();
	}

	@Override protected FullScreenOverlayViewModel createViewModel() {
		return viewModelProvider.get();
	}

	@Override public int layoutId() {
		return R.layout.view_signed_out_overlay;
	}

	@Override public void inject(ActivityComponent activityComponent) {
		activityComponent.inject(this);
	}
}
