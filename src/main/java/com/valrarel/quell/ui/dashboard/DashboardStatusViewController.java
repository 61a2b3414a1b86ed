/*
 * Binds the dashboard status area to a DashboardStatusViewModel. bind first injects the views with
 * ButterKnife, then wires the title, message and number text, then the circle and its gradient,
 * then the start and stop buttons and their error alerts, and every binding ends on unbindSignal.
 * The circle config is fetched once as a replayed connectable stream that the gradient, the circle
 * view and the button visibility all read. That stream emits only when bind connects it at the
 * end, and both therapy buttons drive the same view model command, whose user-facing errors become
 * alerts.
 */
package com.valrarel.quell.ui.dashboard;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.QuellEnvironment;
import com.valrarel.quell.R;
import com.valrarel.quell.exceptions.UserFacingException;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;
import com.valrarel.quell.ui.alert.ImmutableSingleButtonAlert;

import javax.inject.Inject;

import rx.Observable;
import rx.observables.ConnectableObservable;

import timber.log.Timber;

public class DashboardStatusViewController implements ActivityViewController<DashboardStatusViewModel> {

    private static final String TAG = DashboardStatusViewController.class.getSimpleName();

    /**
     * These fields are filled by ButterKnife.bind in bind and are null until then, so every bind
     * step must run after it.
     */
    @BindView(R.id.circle_gradient) AnimatedRadialGradientView circleGradientView;
    @BindView(R.id.dashboard_circle) CircleView circleView;
    @BindView(R.id.dashboard_button_container) View dashboardButtonContainer;
    @BindView(R.id.dashboard_start_therapy_button) Button startTherapyButton;
    @BindView(R.id.dashboard_stop_therapy_button) Button stopTherapyButton;
    @BindView(R.id.dashboard_title) TextView titleView;
    @BindView(R.id.dashboard_message) TextView messageView;
    @BindView(R.id.dashboard_number) TextView numberView;
    @BindView(R.id.status_view_center_content) ViewGroup statusCenterContent;

    private final AlertShower alertShower;
    private final ProgressHudShower progressHudShower;
    private final QuellEnvironment quellEnvironment;

    @Inject
    public DashboardStatusViewController(AlertShower alertShower,
                                         ProgressHudShower progressHudShower,
                                         QuellEnvironment quellEnvironment) {
        this.alertShower = alertShower;
        this.progressHudShower = progressHudShower;
        this.quellEnvironment = quellEnvironment;
    }

    @Override
    public void bind(Activity activity,
                     View view,
                     DashboardStatusViewModel viewModel,
                     Observable<?> unbindSignal) {
        ButterKnife.bind(this, view);

        bindTitle(viewModel, unbindSignal);
        bindMessage(viewModel, unbindSignal);
        bindNumber(viewModel, unbindSignal);
        ConnectableObservable<CircleConfig> circleConfigObservable = bindCircle(activity, viewModel, unbindSignal);
        bindUtilityButton(activity, view, viewModel, circleConfigObservable, unbindSignal);

        // Start the shared circle config stream only after every subscriber is attached
        circleConfigObservable.connect();
    }

    private void bindTitle(DashboardStatusViewModel viewModel,
                           Observable<?> unbindSignal) {
        RxUtils.bindTextView(viewModel.titleSignal(), titleView, unbindSignal);
    }

    private void bindMessage(DashboardStatusViewModel viewModel,
                             Observable<?> unbindSignal) {
        RxUtils.bindTextView(viewModel.messageSignal(), messageView, unbindSignal);
    }

    private void bindNumber(DashboardStatusViewModel viewModel,
                            Observable<?> unbindSignal) {
        RxUtils.bindTextView(viewModel.numberStringSignal(), numberView, unbindSignal);
    }

    /**
     * Holds only the config fields the gradient view uses, so distinctUntilChanged on these values
     * skips gradient redraws when other config fields change.
     */
    interface GradientInfo {
        boolean shown();
        int centerColorId();
        int edgeColorId();
        float radiusScaler();
        Pair<Float, Float> alphaLimits();
    }

    private ConnectableObservable<CircleConfig> bindCircle(Activity activity,
                                                           DashboardStatusViewModel viewModel,
                                                           Observable<?> unbindSignal) {

        // takeUntil comes before replay, so unbinding ends the shared source; replay(1) keeps the
        // latest config for subscribers that attach later.
        ConnectableObservable<CircleConfig> circleConfigObservable = viewModel.circleConfigSignal().takeUntil(unbindSignal).replay(1);

        RxUtils.bindViewUpdate(circleConfigObservable.map((CircleConfig circleConfig) -> {
            Timber.d("Got new circle config");
            return (GradientInfo) ImmutableGradientInfo.builder()
                    .centerColorId(circleConfig.gradientCenterColorId())
                    .edgeColorId(circleConfig.gradientEdgeColorId())
                    .radiusScaler(circleConfig.gradientOuterRadiusScaler())
                    .shown(circleConfig.showGradient())
                    .alphaLimits(circleConfig.gradientAlphaLimits())
                    .build();
        }).distinctUntilChanged(), circleGradientView, unbindSignal, (GradientInfo gradientInfo) -> {
            Timber.d("Got distinct circle config");
            // A hidden gradient uses INVISIBLE rather than GONE, so the view keeps its layout
            // space.
            if (gradientInfo.shown()) {
                circleGradientView.setVisibility(View.VISIBLE);
                circleGradientView.setGradientInfo(gradientInfo.centerColorId(),
                        gradientInfo.edgeColorId(),
                        gradientInfo.radiusScaler(),
                        gradientInfo.alphaLimits());
                circleGradientView.showGradient();
            } else {
                circleGradientView.setVisibility(View.INVISIBLE);
            }
        });

        // This binding gets every config, not only gradient changes, because the circle, its
        // spinner and the text colors follow the whole config.
        RxUtils.bindViewUpdate(circleConfigObservable, circleView, unbindSignal, (CircleConfig config) -> {
            circleView.setCircleConfig(config);
            // A null config or a config without a spinner stops the animation; each spinner config
            // calls startOrContinueAnimation.
            if (config != null && config.hasSpinner()) {
                circleView.startOrContinueAnimation();
            } else {
                circleView.stopAnimation();
            }

            if (activity != null && config != null) {
                // The colors apply only when both the activity and the config are present, and the
                // number text uses the message color.
                titleView.setTextColor(activity.getResources().getColor(config.titleTextColorId()));
                messageView.setTextColor(activity.getResources().getColor(config.messageTextColorId()));
                numberView.setTextColor(activity.getResources().getColor(config.messageTextColorId()));
            }
        });

        return circleConfigObservable;
    }

    private void bindUtilityButton(Activity activity,
                                   View view,
                                   DashboardStatusViewModel viewModel,
                                   Observable<CircleConfig> circleConfigObservable,
                                   Observable<?> unbindSignal) {
        // Only changes of the lower-left button id reach the button update below.
        Observable<Integer> lowerLeftUtilityButtonIdSignal = circleConfigObservable.map(CircleConfig::lowerLeftUtilityButtonId).distinctUntilChanged();

        // A hidden container uses INVISIBLE, so it keeps its layout space.
        RxUtils.bindVisibility(viewModel.showButtonContainerSignal().map(showButtons -> showButtons ? View.VISIBLE : View.INVISIBLE), dashboardButtonContainer, unbindSignal);

        RxUtils.bindViewUpdate(lowerLeftUtilityButtonIdSignal, view, unbindSignal, (Integer viewId) -> {
            // The id picks the button to show: the start button's id shows only start, the stop
            // button's id shows only stop, and null or any other id hides both with GONE.
            startTherapyButton.setVisibility((viewId != null) && (startTherapyButton.getId() == viewId) ? View.VISIBLE : View.GONE);
            stopTherapyButton.setVisibility((viewId != null) && (stopTherapyButton.getId() == viewId) ? View.VISIBLE : View.GONE);
        });

        // Both buttons trigger the same command and at most one of them is visible at a time; the
        // progress HUD is given that same command.
        RxUtils.bindUserCommand(viewModel.lowerLeftUtilityButtonCommand(), startTherapyButton, unbindSignal);
        RxUtils.bindUserCommand(viewModel.lowerLeftUtilityButtonCommand(), stopTherapyButton, unbindSignal);
        progressHudShower.showProgress(view, viewModel.lowerLeftUtilityButtonCommand());

        // Only UserFacingException errors become alerts, with the title and message read from its
        // resource ids; any other error is logged and mapped to null, which the filter then drops.
        Observable<ImmutableSingleButtonAlert> alertSignal = viewModel
                .lowerLeftUtilityButtonCommand()
                .command()
                .errorsSignal()
                .map((Throwable t) -> {
                    if (t instanceof UserFacingException) {
                        UserFacingException userFacingException = (UserFacingException)t;
                        return ImmutableSingleButtonAlert.builder()
                                .title(activity.getString(userFacingException.titleId()))
                                .message(activity.getString(userFacingException.messageId()))
                                .buttonTitle(activity.getString(R.string.ok))
                                .build();
                    }
                    Timber.d("Unexpected error: " + t.getMessage());
                    return null;
                })
                .filter(alertInfo -> alertInfo != null);

        // Each alert is shown through the alert shower, and the subscription is tied to the view
        // until unbind.
        RxUtils.bindSignalToView(
                alertSignal.flatMap(
                        alertInfo -> alertShower.oneButtonAlert(alertInfo, activity)),
                view,
                unbindSignal
        );
    }
}
