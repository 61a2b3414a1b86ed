/*
 * Supplies the state for the uncalibrated-device overlay: a request-unpair command, an unpair
 * command with a spinner title, and a stream of confirmation alerts. Running the request command
 * does no work of its own. Instead, its executing state becomes an alert whose right button runs
 * the real unpair. The overlay never asks to be dismissed.
 */
package com.valrarel.quell.ui.overlay.calibration;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.UnpairingHelper;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.ImmutableProgressDialogContent;
import com.valrarel.quell.ui.alert.ImmutableTwoButtonAlert;
import com.valrarel.quell.ui.alert.TwoButtonAlert;
import com.valrarel.quell.ui.overlay.FullScreenOverlayViewModel;
import com.valrarel.quell.util.UserCommand;

import javax.inject.Inject;

import rx.Observable;

public class DeviceUncalibratedViewModel implements FullScreenOverlayViewModel {
    private static final String TAG = DeviceUncalibratedViewModel.class.getSimpleName();

    private final AppContext appContext;
    private final RxCommand<Void> requestUnpairCommand;
    private final UserCommand<Void> unpairCommand;
    private final Observable<TwoButtonAlert> requestConfirmationSignal;

    @Inject
    public DeviceUncalibratedViewModel(
            final AppContext appContext,
            final UnpairingHelper unpairingHelper
    ) {
        this.appContext = appContext;
        // Wraps Observable.empty(), which completes without emitting items, so this command
        // carries no work and serves only as the trigger for requestConfirmationSignal.
        requestUnpairCommand = new RxCommand<>(Observable.empty());
        final ImmutableProgressDialogContent spinnerContent = ImmutableProgressDialogContent.builder()
                .titleId(R.string.unpair_progress_text)
                .build();
        // The unpair observable comes from UnpairingHelper once, at construction. The spinner
        // content is one fixed progress dialog titled with the unpair text.
        unpairCommand = new UserCommand<Void>()
                .command(new RxCommand<>(unpairingHelper.unpair()))
                .spinnerContentSignal(Observable.just(spinnerContent));

        requestConfirmationSignal =
                requestUnpairCommand.isExecutingSignal()
                .filter(executing -> executing)
                .map(executing -> ImmutableTwoButtonAlert.builder()
                        .message(appContext.getString(R.string.confirm_unpair))
                        .leftButtonCommand(RxCommand.NOOP)
                        .leftButtonTitle(appContext.getString(R.string.cancel_button))
                        .rightButtonCommand(unpairCommand.command())
                        .rightButtonTitle(appContext.getString(R.string.unpair_button))
                        .build()
                );
    }

    @Override
    public Observable<Boolean> dismissOverlaySignal() {
        // Emits a single false, so this view model never asks for the overlay to close.
        return Observable.just(false);
    }

    public Observable<TwoButtonAlert> requestConfirmationSignal() {
        return requestConfirmationSignal;
    }

    public RxCommand<Void> requestUnpairCommand() {
        return requestUnpairCommand;
    }

    public UserCommand<Void> unpairCommand() {
        return unpairCommand;
    }
}
