package com.valrarel.quell.ui.settings.therapyautomation.autoonskinstart;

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

/**
 * The screen has a single switch row. Toggling it sends the value to the device, and a failure
 * shows an alert and flips the switch back.
 */
public class SettingsAutomaticOnSkinStartViewController implements ActivityViewController<SettingsAutomaticOnSkinStartViewModel> {

    @BindView(R.id.listview)
    ListView listView;

    private final AlertShower alertShower;

    private final ProgressHudShower progressHudShower;

    @Inject
    public SettingsAutomaticOnSkinStartViewController(final AlertShower alertShower, final ProgressHudShower progressHudShower) {
        this.alertShower = alertShower;
        this.progressHudShower = progressHudShower;
    }

    @Override
    public void bind(final Activity activity, final View rootView, final SettingsAutomaticOnSkinStartViewModel viewModel, final Observable<?> destroySignal) {
        ButterKnife.bind(this, rootView);

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflating with listView as parent and attachToRoot false keeps the layout params right
        // without adding the view twice.
        final View separatorView = inflater.inflate(R.layout.list_view_section_separator, listView, false);
        final View footerView = inflater.inflate(R.layout.therapy_automation_automatic_on_skin_start_footer, listView, false);

        // Header and footer are added with isSelectable false, so a tap on them does not reach the
        // list item listener. They also shift adapter positions by one, which ListViewUtils has to
        // handle.
        listView.addHeaderView(separatorView, "HEADER", false);
        listView.addFooterView(footerView, "FOOTER", false);

        // Fill in the list row data
        ListViewUtils.bindAdapter(listView, viewModel, destroySignal, RowViewHolder.TitleSwitchRow.class, (rowIndex, viewHolder) -> {

            // This function gets called every time an item is recycled and bound to this view controller,
            // So we need to return a subscription with everything that should be unsubscribed from.
            // But, we also need to consolidate the subscriptions into a single subscription using CompositeSubscription,
            // so the viewModel doesn't have to know anything about knowledge that it's part of a listview
            return new CompositeSubscription(
                    RxUtils.bindTextView(
                            viewModel.textForRowAtIndex(rowIndex),
                            viewHolder.titleView,
                            destroySignal
                    ),
                    RxUtils.bindSwitchViewCommand(
                            viewModel.updateAutomaticOnSkinTherapyStartEnabledCommand().command(),
                            viewHolder.switchView,
                            viewModel.autoOnskinStartEnabledSignal(),
                            destroySignal
                    )
            );
        });

        // AlertShower
        final Observable<Throwable> alertCommand = viewModel.autoOnSkinStartErrorAlertInfoSignal();
        // Every update error, timeouts included, shows an alert until destroySignal fires.
        RxUtils.bindErrorsSignalToAlertShower(alertCommand, alertShower, activity, destroySignal);

        // ProgressHudShower
        progressHudShower.showProgress(rootView, viewModel.updateAutomaticOnSkinTherapyStartEnabledCommand());
    }

}
