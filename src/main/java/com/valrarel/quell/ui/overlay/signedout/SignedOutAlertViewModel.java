/*
 * Drives the signed-out overlay from two buttons, each command recording its tap into a one-shot
 * subject. dismissOverlaySignal() emits false at once, then true on the first tap of either
 * button. After that, if OK was the tap, it stays open while the navigation coordinator handles
 * sign-in or account creation from the account state. Sign-in navigation starts only after an OK
 * tap, and a close tap stops that path through takeUntil.
 */
package com.valrarel.quell.ui.overlay.signedout;

import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxUnit;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.overlay.FullScreenOverlayViewModel;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class SignedOutAlertViewModel implements FullScreenOverlayViewModel {

	private final AppContext appContext;
	private final NavigationCoordinator navigationCoordinator;
	private final BehaviorSubject<RxUnit> userTappedNotNowSubject;
	private final BehaviorSubject<RxUnit> userTappedOkSubject;
	private final RxCommand<RxUnit> closeCommand;
	private final RxCommand<RxUnit> handleOkPressedCommand;
	private final Observable<Boolean> dismissOverlaySignal;

	@Inject
	public SignedOutAlertViewModel(AppContext appContext,
								   NavigationCoordinator navigationCoordinator) {

		this.appContext = appContext;
		this.navigationCoordinator = navigationCoordinator;
		this.userTappedNotNowSubject = BehaviorSubject.create();
		this.userTappedOkSubject = BehaviorSubject.create();
		// Calling onCompleted right after onNext makes the subject single-use; a later tap's
		// onNext on the completed subject emits nothing.
		this.closeCommand = new RxCommand<>(() -> {
			userTappedNotNowSubject.onNext(RxUnit.UNIT);
			userTappedNotNowSubject.onCompleted();
			return Observable.just(RxUnit.UNIT);
		});
		this.handleOkPressedCommand = new RxCommand<>(() -> {
			userTappedOkSubject.onNext(RxUnit.UNIT);
			userTappedOkSubject.onCompleted();
			return Observable.just(RxUnit.UNIT);
		});

		// Emits false on subscription, then true once either command's execution yields its value,
		// then completes because of take(1). flatMap unwraps each execution's observable, so true
		// arrives only after the command body has run.
		this.dismissOverlaySignal =
				Observable.merge(
						closeCommand.executionSignalsSignal().flatMap((signal) -> signal),
						handleOkPressedCommand.executionSignalsSignal().flatMap((signal) -> signal))
						.map((event) -> true)
						.take(1)
						.startWith(false)
						.compose(RxUtils.logEvents("DismissOverlaySignal"));
	}

	@Override public Observable<Boolean> dismissOverlaySignal() {

		// Built on every call, so each subscriber gets its own navigation flow, driven by the
		// account state signal at that time.
		Observable<Void> navigateToSignInOrCompleteSignal =
				navigationCoordinator.handleSignInOrCreateAccountFromSignedOutDialog(
						appContext.appStateHolder().accountStateSignal());

		// ignoreElements passes only the OK subject's completion, so concat subscribes to the
		// navigation signal only after OK has been tapped.
		Observable<Void> userTappedOkSignal = Observable.concat(
				userTappedOkSubject
						.take(1)
						.ignoreElements()
						.cast(Void.class),
						navigateToSignInOrCompleteSignal);

		// Ends the OK path on the first close tap, so tapping close never starts sign-in
		// navigation.
		Observable<Void> navigateInDesiredSituationSignal =
				userTappedOkSignal
						.takeUntil(userTappedNotNowSubject.take(1))
						.compose(RxUtils.logEvents("navigateToSignInOrCompleteSignal"));

		// Every Boolean comes from the field signal. The navigation part adds no items and only
		// keeps the stream open until it finishes; concat subscribes to it only after the first
		// tap has completed the field signal.
		return Observable.concat(
				dismissOverlaySignal,
				navigateInDesiredSituationSignal.ignoreElements().cast(Boolean.class));

	}

	public RxCommand<RxUnit> handleCloseButtonCommand() {
		return closeCommand;
	}

	public RxCommand<RxUnit> handleOkPressedCommand() {
		return handleOkPressedCommand;
	}
}
