package com.valrarel.quell.ui.overlay;

import com.valrarel.quell.injection.ActivityComponent;
import com.valrarel.quell.ui.ActivityViewController;

/**
 * Describes one overlay: its layout, its behaviour, and how to get its view model and controller.
 */
public interface FullScreenOverlayDescriptor {

	// can we show a popup in tandem with this one or bring up other popups on top of this one?
	boolean allowOverlap();

	boolean isCancelable();

	FullScreenOverlayViewModel viewModel();
	ActivityViewController viewController();

	/**
	 * Called by the shower before viewModel or viewController is read.
	 */
	void inject( ActivityComponent activityComponent );

	int layoutId();
}
