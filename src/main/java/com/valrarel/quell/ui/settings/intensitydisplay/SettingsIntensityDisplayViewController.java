/*
 * Builds the single-row list for the intensity display setting and wires it to the view model with
 * Rx bindings that end on the lifecycle signal. bind first attaches the ButterKnife views, then
 * adds a non-selectable header and footer, then lets ListViewUtils create one row per index that
 * the model reports. Each row's switch both sends user toggles into the update command and follows
 * the stored value. Command errors drive two paths: an alert built by the model and shown by
 * AlertShower, and a reset of the switch. A progress HUD tracks the update command while it runs.
 */
package com.valrarel.quell.ui.settings.intensitydisplay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;
import com.valrarel.quell.ui.list.ListViewUtils;
import com.valrarel.quell.ui.list.RowViewHolder;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class SettingsIntensityDisplayViewController implements ActivityViewController<SettingsIntensityDisplayViewModel> {

    /**
     * Set by ButterKnife.bind in bind; null until then.
     */
    @BindView(R.id.listview) ListView listView;

    private final AlertShower alertShower;
    private final ProgressHudShower progressHudShower;

    @Inject
    public SettingsIntensityDisplayViewController(AlertShower alertShower, ProgressHudShower progressHudShower) {
        this.alertShower = alertShower;
        this.progressHudShower = progressHudShower;
    }

    @Override
    public void bind(Activity activity, View inflatedView, final SettingsIntensityDisplayViewModel viewModel, Observable<?> lifecycleSignal) {
        // Must run before listView is touched below, or addHeaderView would be called on null.
        ButterKnife.bind(this, inflatedView);

        LayoutInflater inflater = LayoutInflater.from(activity);
        View header = inflater.inflate(R.layout.list_view_section_separator, listView, false);
        View footer = inflater.inflate(R.layout.settings_intensity_display_footer, listView, false);

        // Passing false for isSelectable keeps the header and footer from reacting to clicks.
        listView.addHeaderView(header, "HEADER", false);
        listView.addFooterView(footer, "FOOTER", false);

        // After a failed update, reset the switch to the currently stored value
        Observable<Boolean> boxState = viewModel.updateIntensityDisplayEnabledCommand().command().errorsSignal().flatMap(error ->
                viewModel.intensityDisplayEnabledSignal().take(1));

        // The row factory returns a CompositeSubscription holding the switch-reset binding, the
        // title binding and the switch-to-command binding, so all three belong to that row.
        ListViewUtils.bindAdapter(
                listView,
                viewModel,
                lifecycleSignal,
                RowViewHolder.TitleSwitchRow.class,
                (index, row) ->
                        new CompositeSubscription(
                                RxUtils.bindViewUpdate(boxState,
                                        row.switchView,
                                        lifecycleSignal,
                                        row.switchView::setChecked
                                ),
                                RxUtils.bindTextView(
                                        viewModel.textForRowAtIndex(index),
                                        row.titleView,
                                        lifecycleSignal),
                                RxUtils.bindSwitchViewCommand(
                                        viewModel.updateIntensityDisplayEnabledCommand().command(),
                                        row.switchView,
                                        viewModel.intensityDisplayEnabledSignal(),
                                        lifecycleSignal)));

        // Each errorsSignal item is mapped by the model into a one-button alert, and flatMap shows
        // it through alertShower for as long as the view is alive.
        RxUtils.bindSignalToView(
                viewModel.intensityDisplayErrorAlertInfoSignal().flatMap(alertInfo -> alertShower.oneButtonAlert(alertInfo, activity)),
                inflatedView,
                lifecycleSignal);

        // The HUD is driven by the same command the switch invokes, so it covers each save
        // attempt.
        progressHudShower.showProgress(inflatedView, viewModel.updateIntensityDisplayEnabledCommand());
    }
}
