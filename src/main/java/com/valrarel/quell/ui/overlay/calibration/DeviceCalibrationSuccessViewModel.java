/*
 * Prepares what the calibration success screen shows: the calibrated intensity as a label, whether
 * that label is visible, four sentences each with a bold portion, and a read of the device trace
 * characteristic. All values are built once in the constructor from the parent calibration view
 * model and its app context, and the signals stay cold until the view subscribes. The close and
 * start-therapy commands come from the parent view model, which the overlay state machine also
 * reads its commands from.
 */
package com.valrarel.quell.ui.overlay.calibration;

import android.view.View;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.bluetooth.CharacteristicsReader;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.util.StringUtils;
import com.valrarel.quell.util.UserCommand;

import java.util.Locale;

import rx.Observable;

public class DeviceCalibrationSuccessViewModel {

  private Observable<String> intensityValueLabelSignal;
  private Observable<Integer> intensityDisplayVisibilitySignal;
  private Observable<Void> deviceTraceReadSignal;
  private RxCommand<Void> closeButtonCommand;
  private UserCommand<Void> startTherapyUserCommand;
  private CharSequence sentence2Text;
  private CharSequence sentence3Text;
  private CharSequence sentence4Text;
  private CharSequence sentence5Text;

  public DeviceCalibrationSuccessViewModel(
      DeviceCalibrationViewModel deviceCalibrationViewModel,
      CharacteristicsReader characteristicsReader) {

    this.closeButtonCommand = deviceCalibrationViewModel.closeButtonCommand();
    this.startTherapyUserCommand = deviceCalibrationViewModel.startTherapyUserCommand();

    final AppContext appContext = deviceCalibrationViewModel.appContext();
    final AppStateHolder appStateHolder = appContext.appStateHolder();

    // Each sentence is built from its full string resource and the portion of it to bold. All four
    // are fixed at construction.
    this.sentence2Text = StringUtils.makeSectionOfTextBold(
      appContext.getString(R.string.calibration_success_sentence2),
      appContext.getString(R.string.calibration_success_sentence2_bold_portion));
    this.sentence3Text = StringUtils.makeSectionOfTextBold(
      appContext.getString(R.string.calibration_success_sentence3),
      appContext.getString(R.string.calibration_success_sentence3_bold_portion));
    this.sentence4Text = StringUtils.makeSectionOfTextBold(
      appContext.getString(R.string.calibration_success_sentence4),
      appContext.getString(R.string.calibration_success_sentence4_bold_portion));
    this.sentence5Text = StringUtils.makeSectionOfTextBold(
      appContext.getString(R.string.calibration_success_sentence5),
      appContext.getString(R.string.calibration_success_sentence5_bold_portion));

    // Each peripheral emission starts a read of the trace identifier on that peripheral, and
    // switchMap drops a read still running on the previous peripheral. Nothing is read until this
    // signal is subscribed.
    this.deviceTraceReadSignal = (
      appContext.deviceContext().peripheralSignal()
        .switchMap(peripheral ->
          characteristicsReader.read(
            ImmutableList.of(BluetoothCommon.deviceTraceTraceDataIdentifier),
            peripheral))
    );

    // Halves the stored level and formats it to one decimal in the default locale. For example, 7
    // becomes 3.5 and shows as "3.5", or as "3,5" in a locale with a decimal comma. A null level
    // shows the single-space string resource instead.
    this.intensityValueLabelSignal = (appStateHolder.deviceCalibratedIntensitySignal()
      .map(intensityLevel -> {
        if (intensityLevel != null) {
          final float mAmp = ((float) intensityLevel) / 2.0f;
          return String.format(Locale.getDefault(), "%.1f", mAmp);
        } else {
          return appContext.getString(R.string.single_space);
        }
      }));

    // Only an explicit true shows the intensity; false and null both map to GONE.
    this.intensityDisplayVisibilitySignal = (appStateHolder.displayTherapyIntensityEnabledSignal()
      .map(displayIntensity -> {
        if (displayIntensity != null) {
          return displayIntensity ? View.VISIBLE : View.GONE;
        } else {
          return View.GONE;
        }
      }));
  }

  public RxCommand<Void> closeButtonCommand() {
    return closeButtonCommand;
  }

  public UserCommand<Void> startTherapyUserCommand() {
    return startTherapyUserCommand;
  }

  public Observable<String> intensityValueLabelSignal() {
    return intensityValueLabelSignal;
  }

  public Observable<Integer> intensityDisplayVisibilitySignal() {
    return intensityDisplayVisibilitySignal;
  }

  public Observable<Void> deviceTraceReadSignal() {
    return deviceTraceReadSignal;
  }

  public CharSequence sentence2Text() {
    return sentence2Text;
  }

  public CharSequence sentence3Text() {
    return sentence3Text;
  }

  public CharSequence sentence4Text() {
    return sentence4Text;
  }

  public CharSequence sentence5Text() {
    return sentence5Text;
  }
}
