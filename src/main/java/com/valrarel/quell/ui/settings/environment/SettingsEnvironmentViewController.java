/*
 * Binds the environment settings views to the view model's signals and commands through RxUtils.
 * It covers spacer and prompt visibility, the prompt's HTML text with its link-click command, the
 * alerts label's enabled state, and a switch bound to both a command and a signal. Every binding
 * gets the same lifecycleSignal.
 */
package com.valrarel.quell.ui.settings.environment;

import android.app.Activity;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;

import javax.inject.Inject;

import rx.Observable;

public class SettingsEnvironmentViewController implements ActivityViewController<SettingsEnvironmentViewModel> {
    
    /**
     * ButterKnife.bind fills these fields from the layout ids; they are null before bind runs.
     */
    @BindView(R.id.top_spacer) Space topSpacer;
    @BindView(R.id.sign_in_prompt) TextView signInPromptTextView;
    @BindView(R.id.weather_alerts_label) TextView weatherAlertsLabel;
    @BindView(R.id.weather_alerts_switch) SwitchCompat weatherAlertsSwitch;
    
    @Inject
    public SettingsEnvironmentViewController() { }

    @Override
    public void bind(Activity activity, View view, SettingsEnvironmentViewModel viewModel, Observable<?> lifecycleSignal) {
        // This must come first, because every RxUtils call below reads these fields.
        ButterKnife.bind(this, view);
        RxUtils.bindVisibility(viewModel.topSpacerVisibilitySignal(), topSpacer, lifecycleSignal);
        RxUtils.bindVisibility(viewModel.signInPromptVisibilitySignal(), signInPromptTextView, lifecycleSignal);
        RxUtils.bindTextViewHtml(
                viewModel.signInPromptHtmlTextSignal(),
                signInPromptTextView,
                viewModel.signInPromptLinkClickCommand(),
                lifecycleSignal);
        // The root view is the view argument, but the lambda only toggles the label's enabled
        // flag.
        RxUtils.bindViewUpdate(
                viewModel.weatherNotificationsAvailabilitySignal(),
                view,
                lifecycleSignal,
                weatherAlertsLabel::setEnabled);
        RxUtils.bindSwitchViewCommand(
                viewModel.weatherNotificationsEnabledCommand(),
                weatherAlertsSwitch,
                viewModel.weatherNotificationsEnabledSignal(),
                lifecycleSignal);
    }
    
}
