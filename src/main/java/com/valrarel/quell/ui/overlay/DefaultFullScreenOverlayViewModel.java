/*
 * View model with no dismissal of its own: its signal emits false once, so an overlay using it
 * closes only through the shower's close subject.
 */
package com.valrarel.quell.ui.overlay;

import javax.inject.Inject;

import rx.Observable;

public class DefaultFullScreenOverlayViewModel implements FullScreenOverlayViewModel {

	private static final String TAG = DefaultFullScreenOverlayViewModel.class.getSimpleName();

	@Inject
	public DefaultFullScreenOverlayViewModel() {

	}

	@Override
	public Observable<Boolean> dismissOverlaySignal() {
		return Observable.just( false );
	}
}
