/*
 * Binds the therapy intensity controls under a root view to a TherapyViewModel. The visibility of
 * the whole control, of the title and of the title-and-value group, the value text, and the
 * decrease and increase buttons each follow a view-model signal or command, with every binding
 * tied to onTearDown. Failures from either intensity command become one-button alerts when they
 * carry user-facing title and message resources; any other error is only logged.
 */
package com.valrarel.quell.ui.dashboard.therapy;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.exceptions.UserFacingException;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;
import com.valrarel.quell.ui.alert.ImmutableSingleButtonAlert;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class TherapyIntensityControlViewController implements ActivityViewController<TherapyViewModel> {

    private final AlertShower alertShower;
    private final ProgressHudShower progressHudShower;

    @Inject
    public TherapyIntensityControlViewController(
            AlertShower alertShower,
            ProgressHudShower progressHudShower) {
        this.alertShower = alertShower;
        this.progressHudShower = progressHudShower;
    }

    @BindView(R.id.decrease_intensity_button)
    ImageButton decreaseIntensityButton;
    @BindView(R.id.increase_intensity_button)
    ImageButton increaseIntensityButton;
    @BindView(R.id.therapy_intensity_value)
    TextView intensityValueLabel;
    @BindView(R.id.therapy_intensity_title)
    TextView intensityTitleLabel;
    @BindView(R.id.therapy_intensity_title_and_value)
    LinearLayout intensityValueAndTitleLabel;

    @Override
    public void bind(Activity activity, View rootView, TherapyViewModel viewModel, Observable<?> onTearDown) {
        // Must run before the RxUtils calls, because it fills the @BindView fields those calls
        // read; without it they would receive null views.
        ButterKnife.bind(this, rootView);
        RxUtils.bindVisibility(viewModel.intensityControlVisibilitySignal(), rootView, onTearDown);
        RxUtils.bindUserCommand(viewModel.decreaseIntensityUtilityButtonCommand(), decreaseIntensityButton, onTearDown);
        RxUtils.bindUserCommand(viewModel.increaseIntensityUtilityButtonCommand(), increaseIntensityButton, onTearDown);
        RxUtils.bindTextView(viewModel.stimulationIntensityTextSignal(), intensityValueLabel, onTearDown);
        RxUtils.bindVisibility(viewModel.intensityTitleVisibilitySignal(), intensityTitleLabel, onTearDown);
        RxUtils.bindVisibility(viewModel.intensityValueAndTitleVisibilitySignal(), intensityValueAndTitleLabel, onTearDown);
        // Errors from both commands feed one alert pipeline, so a failure in either one produces
        // the same kind of dialog.
        Observable<ImmutableSingleButtonAlert> errorSignal = Observable.merge(viewModel.decreaseIntensityUtilityButtonCommand().command().errorsSignal(), viewModel.increaseIntensityUtilityButtonCommand().command().errorsSignal())
                .map(th -> {
                    if (th instanceof UserFacingException) {
                        UserFacingException error = (UserFacingException) th;
                        return ImmutableSingleButtonAlert.builder()
                                .title(activity.getString(error.titleId()))
                                .message(activity.getString(error.messageId()))
                                .buttonTitle(activity.getString(R.string.ok))
                                .build();
                    }
                    // A non-user-facing error yields null here, and the filter below removes it,
                    // so it never reaches the alert shower.
                    Timber.d("Unexpected error: " + th.getMessage());
                    return null;
                })
                .filter(alert -> alert != null);
        // flatMap subscribes to each alert's own observable as it arrives. The result is bound to
        // rootView with onTearDown, like the other bindings.
        RxUtils.bindSignalToView(errorSignal.flatMap(alert ->
                alertShower.oneButtonAlert(alert, activity)), rootView, onTearDown);
    }
}
