/*
 * Connects the notification settings layout to its view model. bind first fills the four view
 * fields through ButterKnife, then hands each view to an RxUtils helper together with a view model
 * signal or command and the lifecycle signal. The banner gets a visibility signal and a command.
 * Each switch gets an update command paired with its enabled-state signal.
 */
package com.valrarel.quell.ui.settings.notifications;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;

import javax.inject.Inject;

import rx.Observable;

public class SettingsNotificationsViewController
    implements ActivityViewController<SettingsNotificationsViewModel> {


    /**
     * The view fields are null until ButterKnife.bind fills them from the content view.
     */
    @BindView(R.id.warning_banner)
    ViewGroup warningBannerView;
    @BindView(R.id.push_notifications_switch)
    SwitchCompat pushNotificationsSwitch;
    @BindView(R.id.electrode_switch)
    SwitchCompat electrodeSwitch;
    @BindView(R.id.rate_pain_switch)
    SwitchCompat ratePainSwitch;

    /**
     * Nothing to inject; all state comes from bind.
     */
    @Inject
    public SettingsNotificationsViewController() {
    }

    @Override
    public void bind(Activity activity, View contentViewRoot, SettingsNotificationsViewModel viewModel, Observable<?> lifecycleSignal) {
        // Must run first, because every RxUtils call below reads the fields this fills.
        ButterKnife.bind(this, contentViewRoot);

        // The banner has two bindings: its visibility follows the signal, and it also triggers
        // gotoSettingsCommand.
        RxUtils.bindVisibility(viewModel.warningBannerVisibilitySignal(), warningBannerView, lifecycleSignal);

        RxUtils.bindCommand(viewModel.gotoSettingsCommand(), warningBannerView, lifecycleSignal);

        // Each switch pairs the command that applies a change with the signal that reports the
        // current enabled state. The same pattern repeats for the electrode and rate-pain
        // switches.
        RxUtils.bindSwitchViewCommand(viewModel.pushNotificationsUpdateCommand(), pushNotificationsSwitch, viewModel.pushNotificationsEnabledSignal(), lifecycleSignal);

        RxUtils.bindSwitchViewCommand(viewModel.electrodeUpdateCommand(), electrodeSwitch, viewModel.electrodeEnabledSignal(), lifecycleSignal);

        RxUtils.bindSwitchViewCommand(viewModel.ratePainUpdateCommand(), ratePainSwitch, viewModel.ratePainEnabledSignal(), lifecycleSignal);
    }
}
