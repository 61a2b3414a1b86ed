/*
 * Contract for overlay view models: a true from the signal asks the shower to close. It must emit
 * at least once, or combineLatest stays silent and the overlay never opens.
 */
package com.valrarel.quell.ui.overlay;

import rx.Observable;

public interface FullScreenOverlayViewModel {

	Observable<Boolean> dismissOverlaySignal();
}
