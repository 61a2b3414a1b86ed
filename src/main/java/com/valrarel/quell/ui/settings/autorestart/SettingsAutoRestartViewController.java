/*
 * Wires the auto-restart view model into a one-row switch list. bind attaches the ButterKnife
 * fields and adds a non-selectable header separator and footer. It then binds each row's title,
 * switch and progress HUD to the view model, and turns the view model's error alerts into
 * one-button dialogs. Every binding takes the same lifecycle observable.
 */
package com.valrarel.quell.ui.settings.autorestart;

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

public class SettingsAutoRestartViewController implements ActivityViewController<SettingsAutoRestartViewModel> {
    private final AlertShower alertShower;
    private final ProgressHudShower progressHudShower;

    @BindView(R.id.listview) ListView listView;

    @Inject
    public SettingsAutoRestartViewController(AlertShower alertShower,
                                             ProgressHudShower progressHudShower) {
        this.alertShower = alertShower;
        this.progressHudShower = progressHudShower;
    }

    @Override
    public void bind(Activity activity, View view, SettingsAutoRestartViewModel data, Observable<?> lifecycle) {
        // Must run first: it sets listView, which every later step uses.
        ButterKnife.bind(this, view);

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with listView as parent for layout parameters but not attached; addHeaderView
        // and addFooterView attach them.
        View headerView = inflater.inflate(R.layout.list_view_section_separator, listView, false);
        View footerView = inflater.inflate(R.layout.settings_auto_restart_footer, listView, false);

        // Passing false for isSelectable keeps the header and footer from acting as clickable
        // rows.
        listView.addHeaderView(headerView, "HEADER", false);
        listView.addFooterView(footerView, "FOOTER", false);

        ListViewUtils.bindAdapter(listView, data, lifecycle, RowViewHolder.TitleSwitchRow.class, (x, row) -> {
            // The three bindings for row x are grouped in one CompositeSubscription so they can be
            // released together.
            return new CompositeSubscription(
                    RxUtils.bindTextView(data.textForRowAtIndex(x), row.titleView, lifecycle),
                    RxUtils.bindSwitchViewCommand(data.updateAutoRestartEnabledCommand(), row.switchView,
                            data.autoRestartEnabledSignal(), lifecycle),
                    progressHudShower.showProgress(view, data.updateAutoRestartEnabledCommand())
            );
        });

        // Each alert info is flatMapped into the alert shower's observable for this activity, and
        // the result is bound to the view for the span of the lifecycle.
        RxUtils.bindSignalToView(data.autoRestartErrorAlertInfoSignal()
                .flatMap(info -> alertShower.oneButtonAlert(info, activity)), view, lifecycle);
    }
}
