/*
 * Connects the increase-therapy overlay's buttons to its view model. bind first looks up both
 * buttons in rootView. It then ties the close and increase-therapy buttons to their commands, and
 * shows errors from the increase command through AlertShower. All three bindings share the same
 * unbindTrigger.
 */
package com.valrarel.quell.ui.overlay.weather;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.alert.AlertShower;

import javax.inject.Inject;

import rx.Observable;

public class WeatherNotificationViewController
        implements
                ActivityViewController<WeatherNotificationViewModel>
{

    /**
     * Both button fields stay null until ButterKnife.bind runs in bind.
     */
    @BindView(R.id.increase_therapy_button) Button increaseTherapyButton;
    @BindView(R.id.close_button) Button closeButton;

    private final AlertShower alertShower;

    @Inject
    public WeatherNotificationViewController (final AlertShower alertShower) {
        this.alertShower = alertShower;
    }


    @Override
    public void bind (final Activity activity,
                      final View rootView,
                      final WeatherNotificationViewModel viewModel,
                      final Observable<?> unbindTrigger)
    {
        // Must come first, because the bindCommand calls below read the button fields this
        // assigns. It throws if rootView lacks either id.
        ButterKnife.bind(this, rootView);
        RxUtils.bindCommand(viewModel.closeCommand(),
                closeButton,
                unbindTrigger);
        RxUtils.bindCommand(viewModel.increaseTherapyCommand(),
                increaseTherapyButton,
                unbindTrigger);
        // Only the increase command's errors reach an alert. The close command is built from
        // Observable.just, so it has no failure to report.
        RxUtils.bindErrorsSignalToAlertShower(
                viewModel.increaseTherapyCommand().errorsSignal(),
                alertShower,
                activity,
                unbindTrigger);
    }

}
