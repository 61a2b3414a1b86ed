/*
 * Describes the Bluetooth-disabled overlay. It takes its view model and controller from injected
 * providers, the base class caches them, and it fills the overlay with
 * view_bluetooth_disabled_overlay.
 */
package com.valrarel.quell.ui.overlay;

import com.valrarel.quell.R;
import com.valrarel.quell.injection.ActivityComponent;
import com.valrarel.quell.ui.ActivityViewController;

import javax.inject.Inject;
import javax.inject.Provider;

public class BluetoothDisabledOverlayDescriptor extends BaseFullScreenOverlayDescriptor {

	private static final String TAG = BluetoothDisabledOverlayDescriptor.class.getSimpleName();

	@Inject
	Provider<BluetoothDisabledViewModel> viewModelProvider;
	@Inject
	Provider<BluetoothDisabledViewController> viewControllerProvider;

	/**
	 * Must run before viewModel() or viewController(), because the providers stay null until
	 * injected; handleOverlays calls it first.
	 */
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

	/**
	 * Returning true makes handleOverlays show this overlay directly instead of through the dialog
	 * queue.
	 */
	@Override
	public boolean allowOverlap() {
		return true;
	}

	/**
	 * With false, the helper turns off cancel and sends a Back release to the home screen instead.
	 */
	@Override
	public boolean isCancelable() {
		return false;
	}

	@Override
	public int layoutId() {
		return R.layout.view_bluetooth_disabled_overlay;
	}
}
