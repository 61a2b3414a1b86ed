/*
 * Builds the settings list UI around the view model. bind attaches the views with ButterKnife and
 * appends a footer the user cannot select. It then binds the list adapter to the model's rows,
 * rendering each row as a title plus a switch, and turns the model's error alerts into one-button
 * dialogs. Every subscription is tied to endSignal, so all of it is torn down when the host's
 * lifecycle ends.
 */
package com.valrarel.quell.ui.settings.devicebutton;

import android.app.Activity;
import android.content.Context;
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

public class SettingsDeviceButtonViewController
        implements ActivityViewController<SettingsDeviceButtonViewModel> {

    private final AlertShower alertShower;
    private final ProgressHudShower progressHudShower;

    /**
     * Set by ButterKnife.bind at the start of bind; it is null before that.
     */
    @BindView(R.id.listview) ListView listView;

    @Inject
    public SettingsDeviceButtonViewController(
            AlertShower alertShower,
            ProgressHudShower progressHudShower) {
        this.alertShower = alertShower;
        this.progressHudShower = progressHudShower;
    }

    @Override public void bind(Activity activity, View view, SettingsDeviceButtonViewModel viewModel, Observable<?> endSignal) {
        // This has to come first, because the next steps use listView.
        ButterKnife.bind(this, view);

        final LayoutInflater inflater = (LayoutInflater)
                view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View footerView = inflater.inflate(R.layout.settings_device_button_footer, listView, false);
        // The third argument, false, makes the footer row not selectable, and "FOOTER" is the data
        // object the list reports for that position.
        listView.addFooterView(footerView, "FOOTER", false);

        ListViewUtils.bindAdapter(
                listView,
                viewModel,
                endSignal,
                RowViewHolder.TitleSwitchRow.class,
                (itemInfo, rowViewHolder)  -> {
                    // Grouping the row's three bindings in one CompositeSubscription lets the
                    // adapter tear them all down together. The title is a single fixed string. The
                    // switch shows currentSwitchValueSignal and sends user flips to
                    // toggleSwitchUserCommand. The progress HUD follows that same command while it
                    // runs.
                    return new CompositeSubscription(
                            RxUtils.bindTextView(
                                    Observable.just(activity.getString(itemInfo.titleId())),
                                    rowViewHolder.titleView,
                                    endSignal),
                            RxUtils.bindSwitchViewCommand(
                                    itemInfo.toggleSwitchUserCommand(),
                                    rowViewHolder.switchView,
                                    itemInfo.currentSwitchValueSignal(),
                                    endSignal),
                            progressHudShower.showProgress(rowViewHolder.switchView, itemInfo.toggleSwitchUserCommand()));
                });

        // Each alert info the model emits is mapped to displaying a one-button alert over this
        // activity.
        final Observable<Void> errorAlertDisplaySignal =
                viewModel
                        .errorAlertInfoSignal()
                        .flatMap(alertInfo -> alertShower.oneButtonAlert(alertInfo, activity));
        // The alert chain does nothing until this binding subscribes it, and it stops at
        // endSignal.
        RxUtils.bindSignalToView(errorAlertDisplaySignal, view, endSignal);
    }
}
