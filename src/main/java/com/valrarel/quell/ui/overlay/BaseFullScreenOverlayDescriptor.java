/*
 * Supplies the shared behaviour of overlay descriptors. The view model and view controller are
 * each built once, on first request, through the subclass's create methods, and then reused, so
 * the shower and the helper get the same instances. Defaults are no overlap and cancelable. Two
 * descriptors are equal when their runtime classes match; fields are not compared.
 */
package com.valrarel.quell.ui.overlay;

import com.valrarel.quell.ui.ActivityViewController;

public abstract class BaseFullScreenOverlayDescriptor implements FullScreenOverlayDescriptor {

	private static final String TAG = BaseFullScreenOverlayDescriptor.class.getSimpleName();

	private FullScreenOverlayViewModel viewModel;
	private ActivityViewController viewController;

	@Override
	public FullScreenOverlayViewModel viewModel() {
		// Later calls return the cached instance, so each descriptor owns exactly one view model.
		if (viewModel == null) {
			viewModel = createViewModel();
		}
		return viewModel;
	}

	@Override
	public ActivityViewController viewController() {
		if (viewController == null) {
			viewController = createViewController();
		}
		return viewController;
	}

	@Override
	public boolean equals( Object other ) {
		return other.getClass().equals( getClass() );
	}

	@Override
	public boolean allowOverlap() {
		return false;
	}

	@Override
	public boolean isCancelable() {
		return true;
	}

	protected abstract FullScreenOverlayViewModel createViewModel();
	protected abstract ActivityViewController createViewController();
}
