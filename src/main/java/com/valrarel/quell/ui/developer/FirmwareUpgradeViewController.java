/*
 * Binds the firmware upgrade screen's widgets to its view model. bind first attaches the views to
 * the annotated fields. It then ties the three action buttons to user commands and the five labels
 * to text signals. Last, it attaches the cancel signal to the root view, and every binding ends
 * when unbindSignal emits.
 */
package com.valrarel.quell.ui.developer;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import javax.inject.Inject;

import rx.Observable;

/**
 * The annotated view fields are null until bind calls ButterKnife.bind.
 */
public class FirmwareUpgradeViewController implements ActivityViewController<FirmwareUpgradeViewModel> {

    @BindView(R.id.ota_pick_image_button)
    Button pickImageButton;

    @BindView(R.id.ota_initialize_transfer_button)
    Button startTransferButton;

    @BindView(R.id.ota_send_data_button)
    Button sendDataButton;

    @BindView(R.id.ota_progress_label)
    TextView progressLabel;

    @BindView(R.id.firmware_filename_label)
    TextView firmwareFilenameLabel;

    @BindView(R.id.ota_checksum_label)
    TextView checksumLabel;

    @BindView(R.id.connection_status_label)
    TextView connectionStatusLabel;

    @BindView(R.id.device_state_label)
    TextView deviceStateLabel;

    private final AlertShower alertShower;
    private final ProgressHudShower progressHudShower;

    @Inject
    public FirmwareUpgradeViewController(
            final AlertShower alertShower,
            final ProgressHudShower progressHudShower) {
        this.alertShower = alertShower;
        this.progressHudShower = progressHudShower;
    }

    @Override
    public void bind(
            Activity activity, View rootView,
            FirmwareUpgradeViewModel viewModel,
            Observable<?> unbindSignal) {

        // This must come before any binding below, because each of them reads one of the view
        // fields this call assigns.
        ButterKnife.bind(this, rootView);

        // The pick-file button uses the overload without an alert shower or activity.
        RxUtils.bindUserCommand(
                viewModel.pickFileUserCommand(),
                pickImageButton,
                unbindSignal);

        // Unlike the pick-file button, this command and send-data get the alert shower and
        // activity.
        RxUtils.bindUserCommand(
                viewModel.startTransferUserCommand(),
                startTransferButton,
                alertShower,
                activity,
                unbindSignal);

        RxUtils.bindUserCommand(
                viewModel.sendDataUserCommand(),
                sendDataButton,
                alertShower,
                activity,
                unbindSignal);

        // The progress HUD follows only the start-transfer command, not pick-file or send-data. It
        // is not given unbindSignal.
        progressHudShower.showProgress(rootView, viewModel.startTransferUserCommand());

        RxUtils.bindTextView(
                viewModel.progressLabelSignal(),
                progressLabel,
                unbindSignal);

        RxUtils.bindTextView(
                viewModel.firmwareFilenameLabelSignal(),
                firmwareFilenameLabel,
                unbindSignal);

        RxUtils.bindTextView(
                viewModel.connectionStatusSignal(),
                connectionStatusLabel,
                unbindSignal);

        RxUtils.bindTextView(
                viewModel.deviceStateSignal(),
                deviceStateLabel,
                unbindSignal);

        RxUtils.bindTextView(
                viewModel.deviceReportedChecksumSignal(),
                checksumLabel,
                unbindSignal);

        // This is the only binding that targets the root view instead of a single widget.
        RxUtils.bindSignalToView(
                viewModel.cancelSignal(),
                rootView,
                unbindSignal);
    }
}
