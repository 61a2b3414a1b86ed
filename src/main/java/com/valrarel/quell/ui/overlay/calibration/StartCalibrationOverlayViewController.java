/*
 * Builds the start-calibration overlay inside a FrameLayout, picking one of two layouts from the
 * view model's in-app calibration support signal. Each emission inflates the chosen layout, binds
 * its controls, and then swaps it in as the frame's only child. Both layouts share the video
 * button, the confirmation alert and the unpair progress display. The in-app layout adds close and
 * start buttons, a thumbnail and an explanation text, while the other adds an underlined unpair
 * button.
 */
package com.valrarel.quell.ui.overlay.calibration;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import javax.inject.Inject;

import rx.Observable;

public class StartCalibrationOverlayViewController
        implements ActivityViewController<StartCalibrationViewModel> {

    private final AlertShower alertShower;
    private final ProgressHudShower progressHudShower;

    @Inject public StartCalibrationOverlayViewController(
            final AlertShower alertShower,
            final ProgressHudShower progressHudShower
    ) {
        this.alertShower = alertShower;
        this.progressHudShower = progressHudShower;
    }

    @Override
    public void bind(
            final Activity activity,
            final View view,
            StartCalibrationViewModel viewModel,
            Observable<?> onDestroy
    ) {
        // The lambda receives each value of supportsInAppCalibrationSignal as viewDidSet: true
        // selects the in-app calibration layout, and false selects the layout without it.
        RxUtils.bindViewUpdate(
                viewModel.supportsInAppCalibrationSignal(),
                view,
                onDestroy,
                viewDidSet -> {
                    final int layoutId = viewDidSet
                            ? R.layout.view_uncalibrated_app_calibration
                            : R.layout.view_uncalibrated_no_app_calibration;

                    // The cast requires the overlay's root view to be a FrameLayout; any other
                    // type throws ClassCastException here.
                    final FrameLayout parentView = (FrameLayout) view;
                    // Inflated with a null parent, so the XML root's layout params are not
                    // applied, and the frame assigns its default params on addView.
                    final View subView = activity.getLayoutInflater().inflate(
                            layoutId,
                            null
                    );

                    // Controls are bound while the subview is still detached, which is why every
                    // lookup goes through subView and not view.
                    if (viewDidSet) {
                        bindInAppCalibrationSubview(activity, subView, viewModel, onDestroy);
                    } else {
                        bindNoAppCalibrationSubview(activity, subView, viewModel, onDestroy);

                        final Button unpairButton = (Button) subView.findViewById(
                                R.id.unpair_button
                        );
                        // OR-ing in UNDERLINE_TEXT_FLAG keeps every existing paint flag and adds
                        // only the underline. For example, a button already drawn anti-aliased
                        // stays anti-aliased.
                        unpairButton.setPaintFlags(unpairButton.getPaintFlags() |
                                Paint.UNDERLINE_TEXT_FLAG);
                        RxUtils.bindCommand(viewModel.requestUnpairCommand(), unpairButton, onDestroy);
                        RxUtils.bindVisibility(viewModel.unpairButtonVisibilitySignal(), unpairButton, onDestroy);
                    }

                    // Clearing the frame before adding means a later emission replaces the earlier
                    // layout instead of stacking a second one on top.
                    parentView.removeAllViews();
                    parentView.addView(subView);
                }
        );
    }

    private void bindCommon(
            final Activity activity,
            final View subView,
            StartCalibrationViewModel viewModel,
            Observable<?> onDestroy
    ) {
        // Both layouts are expected to contain video_button, since this shared binding runs for
        // either one.
        final Button videoButton = (Button) subView.findViewById(R.id.video_button);
        RxUtils.bindCommand(viewModel.showVideoCommand(), videoButton, onDestroy);

        RxUtils.bindAlertShower(
                viewModel.requestConfirmationSignal(),
                alertShower,
                subView,
                onDestroy
        );

        // The progress display is anchored on the subview and given the unpair-from-device
        // command.
        progressHudShower.showProgress(subView, viewModel.unpairFromDeviceCommand());
    }

    private void bindInAppCalibrationSubview(
            final Activity activity,
            final View subView,
            StartCalibrationViewModel viewModel,
            Observable<?> onDestroy
    ) {
        bindCommon(activity, subView, viewModel, onDestroy);

        final ImageButton closeButton = (ImageButton) subView.findViewById(R.id.close_button);
        // The close button gets both a command and a visibility binding, so the view model decides
        // whether it is shown.
        RxUtils.bindCommand(viewModel.closeCommand(), closeButton, onDestroy);
        RxUtils.bindVisibility(viewModel.closeButtonVisibilitySignal(), closeButton,  onDestroy);

        final Button startButton = (Button) subView.findViewById(R.id.start_calibration_button);
        // The start button uses bindUserCommand, which also receives the alert shower and the
        // activity, unlike the plain bindCommand used for the other buttons.
        RxUtils.bindUserCommand(
                viewModel.startCalibrationCommand(),
                startButton,
                alertShower,
                activity,
                onDestroy
        );

        final ImageView thumbnailImageView = (ImageView) subView.findViewById(R.id.calibration_video_thumbnail);
        RxUtils.bindImageView(
                viewModel.thumbnailImageIdSignal(),
                thumbnailImageView,
                onDestroy
        );

        final TextView explanationTextView = (TextView) subView.findViewById(R.id.calibration_explanation);
        // This is set once from a plain value rather than a signal, so the text does not change
        // after binding.
        explanationTextView.setText(viewModel.calibrationExplanation());
    }

    private void bindNoAppCalibrationSubview(
            final Activity activity,
            final View subView,
            StartCalibrationViewModel viewModel,
            Observable<?> onDestroy
    ) {
        // Only the shared bindings are needed here, because the unpair button of this layout is
        // bound by the caller in bind.
        bindCommon(activity, subView, viewModel, onDestroy);
    }


}
