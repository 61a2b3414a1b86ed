/*
 * Connects the settings view to its view model. ButterKnife first binds the list view. A header
 * separator and a footer are added, and the list's only row is bound: a title plus a switch. The
 * switch sends user changes to the update command and shows the value from the enabled signal.
 * Errors from that command appear as alerts, and a progress HUD follows the same command while it
 * runs. Every binding takes the lifecycle observable, so its subscriptions can end with the view's
 * lifecycle.
 */
package com.valrarel.quell.ui.settings.therapyautomation.normalizedtherapy;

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

public class SettingsNormalizedTherapyViewController implements ActivityViewController<SettingsNormalizedTherapyViewModel> {

    @BindView(R.id.listview)
    ListView listView;

    private final AlertShower alertShower;
    private final ProgressHudShower progressHudShower;

    @Inject
    public SettingsNormalizedTherapyViewController(AlertShower alertShower,
                                                   ProgressHudShower progressHudShower) {
        this.alertShower = alertShower;
        this.progressHudShower = progressHudShower;
    }

    @Override
    public void bind(Activity activity, View view, SettingsNormalizedTherapyViewModel viewModel, Observable<?> viewLifecycle) {
        // Must come first: until ButterKnife binds it, listView is null, and every later step uses
        // it.
        ButterKnife.bind(this, view);

        final LayoutInflater layoutInflater = LayoutInflater.from(activity);
        final View separator = layoutInflater.inflate(R.layout.list_view_section_separator, listView, false);
        final View footerView = layoutInflater.inflate(R.layout.therapy_automation_normalized_therapy_footer, listView, false);
        // The header and footer are added before the adapter is bound. On older Android versions
        // ListView accepts these only before setAdapter. Passing false makes the rows
        // unselectable.
        listView.addHeaderView(separator, "HEADER", false);
        listView.addFooterView(footerView, "FOOTER", false);
        // For each row, the binder returns one CompositeSubscription that holds the text and
        // switch bindings, so both can be released together. The index argument only goes to
        // textForRowAtIndex.
        ListViewUtils.bindAdapter(listView,
                viewModel, viewLifecycle,
                RowViewHolder.TitleSwitchRow.class, (integer, row) -> new CompositeSubscription(
                        RxUtils.bindTextView(viewModel.textForRowAtIndex(integer), row.titleView, viewLifecycle),
                        RxUtils.bindSwitchViewCommand(viewModel.updateNormalizedTherapyEnabledCommand().command(), row.switchView,
                                viewModel.normalizedTherapyEnabledSignal(), viewLifecycle)
                ));

        RxUtils.bindErrorsSignalToAlertShower(viewModel.normalizedTherapyErrorAlertInfoSignal(),
                alertShower,
                activity, viewLifecycle);

        // The HUD watches the same command instance the switch runs. Shared this way, the progress
        // display matches the switch's real update calls.
        progressHudShower.showProgress(view, viewModel.updateNormalizedTherapyEnabledCommand());
    }
}
