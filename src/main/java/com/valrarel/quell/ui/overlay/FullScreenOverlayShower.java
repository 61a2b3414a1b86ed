/*
 * Carries overlay requests from any caller to the activity that displays them. showOverlay pushes
 * a descriptor, paired with its own close subject, into a shared subject. handleOverlays,
 * subscribed by the activity, turns each request into a dialog, queued through DialogQueue unless
 * the descriptor allows overlap. The close subject links both sides: the caller's unsubscribe sets
 * it true to take the dialog down, and a dismissed dialog sets it true to complete the caller's
 * observable.
 */
package com.valrarel.quell.ui.overlay;

import android.app.Dialog;
import android.util.Pair;

import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.MainActivity;
import com.valrarel.quell.ui.util.DialogQueue;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.observables.ConnectableObservable;
import rx.subjects.BehaviorSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

@Singleton
public class FullScreenOverlayShower {

	private final Subject<Pair<FullScreenOverlayDescriptor, BehaviorSubject<Boolean>>, Pair<FullScreenOverlayDescriptor, BehaviorSubject<Boolean>>> overlaySubject;
	private final FullScreenOverlayShowerHelper fullScreenOverlayShowerHelper;
	private final DialogQueue dialogQueue;

	@Inject
	public FullScreenOverlayShower( FullScreenOverlayShowerHelper fullScreenOverlayShowerHelper, DialogQueue dialogQueue ) {
		// Serialized so concurrent showOverlay calls arrive one at a time. BehaviorSubject replays
		// only the most recent request to a later handleOverlays subscriber, so of two requests
		// made before the activity subscribes, only the second is seen.
		this.overlaySubject = new SerializedSubject<>( BehaviorSubject.create() );
		this.fullScreenOverlayShowerHelper = fullScreenOverlayShowerHelper;
		this.dialogQueue = dialogQueue;
	}

	// returns an observable to signify the overlay has been dismissed
	// unsubscribe to dismiss it
	public Observable<Void> showOverlay( FullScreenOverlayDescriptor overlayDescriptor ) {
		// Deferred, so nothing is posted until subscription, and every subscription posts a
		// separate request with a fresh close subject.
		return Observable.defer(() -> {
			BehaviorSubject<Boolean> closeOverlaySubject = BehaviorSubject.create( false );
			overlaySubject.onNext( Pair.create( overlayDescriptor, closeOverlaySubject ));
			// Completes without items once the subject holds true. Unsubscribing first pushes
			// true, which tells the handler to remove the dialog.
			return closeOverlaySubject
				.filter(close -> close)
				.take( 1 )
				.ignoreElements()
				.cast( Void.class )
				.doOnUnsubscribe( () -> closeOverlaySubject.onNext( true ));
		});
	}

	public void showAndForgetOverlay( FullScreenOverlayDescriptor overlayDescriptor ) {
		// The subscription is dropped, so this overlay closes only by its own dismissal or its
		// view model's signal.
		showOverlay( overlayDescriptor ).subscribe();
	}

	public Observable<Void> handleOverlays(MainActivity activity) {
		// flatMap keeps every request's pipeline live at once; ordering between non-overlapping
		// overlays is left to the dialog queue.
		return overlaySubject.flatMap(overlayDescriptorAndCloseDialogSubject -> {
			FullScreenOverlayDescriptor overlayDescriptor = overlayDescriptorAndCloseDialogSubject.first;
			// Must precede viewModel(), which the descriptor builds from injected providers.
			overlayDescriptor.inject( activity.getInjectorComponent() );
			BehaviorSubject<Boolean> closeDialogSubject = overlayDescriptorAndCloseDialogSubject.second;
			// True when either side is true. For example, false and false give false, and a later
			// true from either side gives true. distinctUntilChanged drops repeats, and replay(1)
			// keeps the latest value for both subscribers below.
			ConnectableObservable<Boolean> closeSignal = Observable.combineLatest(
				overlayDescriptor.viewModel().dismissOverlaySignal(),
				closeDialogSubject,
				(close1, close2) -> close1 || close2 )
				.distinctUntilChanged()
				.replay(1);
			Observable<Boolean> closeSignalShared = closeSignal.asObservable();
			// Only the first value decides whether to show. A replayed request whose subject
			// already holds true yields empty, so nothing appears.
			Observable<Void> overlay = closeSignalShared.take( 1 ).switchMap( closeImmediately -> {
				if (closeImmediately) {
					return Observable.empty();
				}
				else {
					// takeUntil removes the dialog when close turns true. Any completion,
					// including a user dismissal, sets the subject true so the caller's observable
					// completes.
					return displayOverlay( overlayDescriptor, activity )
						.takeUntil( closeSignalShared.filter( close -> close ))
						.doOnCompleted( () -> closeDialogSubject.onNext( true ));
				}
			});
			// Starts the close signal now, before the overlay is subscribed; replay(1) holds its
			// value until take(1) reads it.
			closeSignal.connect();
			if (overlayDescriptor.allowOverlap()) {
				return overlay;
			}
			else {
				// Non-overlapping overlays wait their turn in the dialog queue under this label.
				return dialogQueue.enqueue( overlay, "Full-screen overlay" );
			}
		});
	}

	/**
	 * Emits no items and completes when the dialog is dismissed. subscribeOn puts the dialog's
	 * build and show on the main thread.
	 */
	private Observable<Void> displayOverlay(FullScreenOverlayDescriptor overlayDescriptor, MainActivity mainActivity) {
		return Observable
			.<Void>create( subscriber -> {
				Dialog overlayShowerDialog = fullScreenOverlayShowerHelper.buildOverlay( overlayDescriptor, overlayDescriptor.viewController(), overlayDescriptor.viewModel(), mainActivity);
				// Registers the dialog's dismiss with the subscriber's unsubscribe, which is how
				// takeUntil or the queue removes it.
				RxUtils.addMainThreadUnsubscribe( subscriber, overlayShowerDialog::dismiss);

				overlayShowerDialog.setOnDismissListener(dialog -> {
					// Dismissal by any route ends the stream, which then sets the close subject
					// through doOnCompleted.
					subscriber.onCompleted();
				});
				overlayShowerDialog.show();
			} )
			.subscribeOn( AndroidSchedulers.mainThread() );
	}


}
