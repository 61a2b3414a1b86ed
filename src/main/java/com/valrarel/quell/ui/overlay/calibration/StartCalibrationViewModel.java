/*
 * Builds the commands and signals for the calibration start screen from the parent
 * DeviceCalibrationViewModel and from AppStateHolder signals. The close, start-calibration,
 * show-video and unpair commands are passed through from the parent. An extra request-unpair
 * command exists only to raise a confirmation alert, and that alert's unpair button runs the
 * parent's unpair command. The visibility signals map the device-calibrated state to View
 * constants. The device form factor picks the video thumbnail and, through a subscription started
 * in the constructor, the explanation text returned by calibrationExplanation().
 */
package com.valrarel.quell.ui.overlay.calibration;

import android.view.View;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.DeviceFormFactor;
import com.valrarel.quell.exceptions.UserFacingException;
import com.valrarel.quell.monitors.featurerules.AvailableFeatureType;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.rx.RxUnit;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.ui.alert.ImmutableSingleButtonAlert;
import com.valrarel.quell.ui.alert.ImmutableTwoButtonAlert;
import com.valrarel.quell.ui.alert.SingleButtonAlert;
import com.valrarel.quell.ui.alert.TwoButtonAlert;
import com.valrarel.quell.util.StringUtils;
import com.valrarel.quell.util.UserCommand;

import rx.Observable;

public class StartCalibrationViewModel {

	private final AppContext appContext;
	private final AppStateHolder appStateHolder;
	private final Observable<Boolean> supportsInAppCalibrationSignal;
	private final RxCommand<Void> requestUnpairCommand;
	private final Observable<TwoButtonAlert> requestConfirmationSignal;
	private final UserCommand<RxUnit> startCalibrationCommand;
	private final Observable<SingleButtonAlert> startCalibrationErrorSignal;
	private final Observable<Integer> timeToCalibrateMessageVisibilitySignal;
	private final RxCommand<Void> showVideoCommand;
	private final RxCommand<Void> closeCommand;
	private final Observable<Integer> closeButtonVisibilitySignal;
	private final Observable<Integer> unpairButtonVisibilitySignal;
	private final UserCommand<Void> unpairFromDeviceCommand;
	private final Observable<Integer> thumbnailImageIdSignal;
	/**
	 * Written by the form-factor subscription at the end of the constructor. It stays null until
	 * deviceFormFactorSignal emits, and each later emission replaces it.
	 */
	private CharSequence calibrationExplanation;

	public StartCalibrationViewModel(DeviceCalibrationViewModel parentModel) {
		appContext = parentModel.appContext();
		appStateHolder = appContext.appStateHolder();

		closeCommand = parentModel.closeButtonCommand(); // Pass close command through from parent

		startCalibrationCommand = parentModel.startCalibrationUserCommand();

		showVideoCommand = parentModel.showVideoCommand();

		unpairFromDeviceCommand = parentModel.unpairFromDeviceCommand();

		// Does no work itself; enabled only while no unpair is running
		requestUnpairCommand = new RxCommand<>(
				Observable.empty(),
				unpairFromDeviceCommand.command().isExecutingSignal().map((executing) -> !executing));

		// Emits one confirmation alert each time requestUnpairCommand starts executing, and drops
		// the false transitions. Cancel runs NOOP. Unpair runs the parent's unpair command, whose
		// executing state in turn disables requestUnpairCommand until the unpair finishes.
		requestConfirmationSignal = requestUnpairCommand.isExecutingSignal()
				.filter((executing) -> executing)
				.map((executing) -> ImmutableTwoButtonAlert.builder()
						.message(appContext.getString(R.string.confirm_unpair))
						.leftButtonTitle(appContext.getString(R.string.cancel_button))
						.leftButtonCommand(RxCommand.NOOP)
						.rightButtonTitle(appContext.getString(R.string.unpair_button))
						.rightButtonCommand(unpairFromDeviceCommand.command())
						.build());

		// distinctUntilChanged emits only changes in support. For example, feature sets {A,
		// IN_APP_CALIBRATION} then {IN_APP_CALIBRATION} produce a single true.
		supportsInAppCalibrationSignal =
				appStateHolder.availableFeaturesSignal()
						.map((availableFeatures) ->
								availableFeatures.contains(AvailableFeatureType.IN_APP_CALIBRATION))
						.distinctUntilChanged();

		// defer reads isRecalibrating() when a subscriber binds, not when this model is built.
		// During recalibration the button is shown with no dependence on calibrated state.
		// Otherwise it is GONE for an uncalibrated device, and nothing is emitted while the state
		// is still null.
		closeButtonVisibilitySignal = Observable.defer(() -> {
			if (parentModel.isRecalibrating()) {
				return Observable.just(View.VISIBLE);
			} else {
				return appStateHolder.deviceCalibratedSignal().filter(calibrated -> (calibrated != null))
						.map((calibrated) -> calibrated ? View.VISIBLE : View.GONE);
			}
		});

		// INVISIBLE rather than GONE when calibrated, so the hidden button still takes up its
		// layout space.
		unpairButtonVisibilitySignal = appStateHolder.deviceCalibratedSignal()
				.filter(calibrated -> (calibrated != null))
				.map((calibrated) -> calibrated ? View.INVISIBLE : View.VISIBLE);

		// The inverse of the close button outside recalibration: the message shows only while the
		// device is uncalibrated.
		timeToCalibrateMessageVisibilitySignal = appStateHolder.deviceCalibratedSignal()
				.filter(calibrated -> calibrated != null)
				.map((calibrated) -> calibrated ? View.GONE : View.VISIBLE);

		// Only UserFacingException errors become alerts; any other error from the start command
		// produces nothing here. The title and message come from the exception itself, resolved
		// against appContext.
		startCalibrationErrorSignal = startCalibrationCommand.command().errorsSignal()
				.filter((error) -> (error instanceof UserFacingException))
				.cast(UserFacingException.class)
				.map((error) -> ImmutableSingleButtonAlert.builder()
						.title(appContext.getString(error.titleId()))
						.message(error.message(appContext))
						.buttonTitle(appContext.getString(R.string.ok))
						.build());

		// Uses ==, so any value other than QUELL_CLASSIC, null included, selects the nano
		// thumbnail.
		thumbnailImageIdSignal = appStateHolder.deviceFormFactorSignal()
				.map((deviceFormFactor) -> deviceFormFactor == DeviceFormFactor.QUELL_CLASSIC ?
						R.drawable.calibration_video_thumbnail_classic :
						R.drawable.calibration_video_thumbnail_nano);

		// publish().connect() subscribes right away with no outside subscriber, so
		// calibrationExplanation keeps following the form factor without the view having to bind
		// this signal.
		appStateHolder.deviceFormFactorSignal()
				.doOnNext((deviceFormFactor) ->
				{
					// Both arguments are chosen by the same form-factor test, so the full help
					// string and its highlighted part always come from the same device variant.
					calibrationExplanation = StringUtils.makeSectionOfTextBold(
							deviceFormFactor == DeviceFormFactor.QUELL_CLASSIC ?
									appContext.getString(R.string.calibration_device_uncalibrated_help2_classic) :
									appContext.getString(R.string.calibration_device_uncalibrated_help2_nano),
							deviceFormFactor == DeviceFormFactor.QUELL_CLASSIC ?
									appContext.getString(R.string.calibration_device_uncalibrated_help2_classic_highlighted) :
									appContext.getString(R.string.calibration_device_uncalibrated_help2_nano_hightlighted));
				})
				.publish().connect();
	}

	public Observable<Boolean> supportsInAppCalibrationSignal() {
		return supportsInAppCalibrationSignal;
	}

	public RxCommand<Void> requestUnpairCommand() {
		return requestUnpairCommand;
	}

	public Observable<TwoButtonAlert> requestConfirmationSignal() {
		return requestConfirmationSignal;
	}

	public UserCommand<RxUnit> startCalibrationCommand() {
		return startCalibrationCommand;
	}

	public Observable<SingleButtonAlert> startCalibrationErrorSignal() {
		return startCalibrationErrorSignal;
	}

	public Observable<Integer> timeToCalibrateMessageVisibilitySignal() {
		return timeToCalibrateMessageVisibilitySignal;
	}

	public RxCommand<Void> showVideoCommand() {
		return showVideoCommand;
	}

	public RxCommand<Void> closeCommand() {
		return closeCommand;
	}

	public Observable<Integer> closeButtonVisibilitySignal() {
		return closeButtonVisibilitySignal;
	}

	public Observable<Integer> unpairButtonVisibilitySignal() {
		return unpairButtonVisibilitySignal;
	}

	public UserCommand<Void> unpairFromDeviceCommand() {
		return unpairFromDeviceCommand;
	}

	public Observable<Integer> thumbnailImageIdSignal() {
		return thumbnailImageIdSignal;
	}

	public CharSequence calibrationExplanation() {
		return calibrationExplanation;
	}
}
