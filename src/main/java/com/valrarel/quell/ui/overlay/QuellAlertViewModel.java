/*
 * Lets the alert close itself. The close command sets the dismiss subject true, and the shower
 * combines that with its own close subject to take the dialog down.
 */
package com.valrarel.quell.ui.overlay;

import com.valrarel.quell.rx.RxCommand;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class QuellAlertViewModel implements FullScreenOverlayViewModel {

	private final BehaviorSubject<Boolean> dismissOverlaySubject;
    private final RxCommand<Void> closeCommand;

    @Inject
	public QuellAlertViewModel() {
    	// Starts at false, so combineLatest has a value at once and the overlay opens.
    	this.dismissOverlaySubject = BehaviorSubject.create( false );
		this.closeCommand = new RxCommand<>( () -> {
			dismissOverlaySubject.onNext( true );
			// Completes at once with no result; the work is the onNext above.
			return Observable.empty();
		});
	}

	@Override
	public Observable<Boolean> dismissOverlaySignal() {
		return dismissOverlaySubject;
	}

	public RxCommand<Void> closeCommand() {
		return closeCommand;
	}
}
