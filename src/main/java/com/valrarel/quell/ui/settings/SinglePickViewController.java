/*
 * Binds a single-choice settings list to its view model. The list gets a header whose text follows
 * the model, and at most one footer. Each row shows resolved text and subtext, with colors that
 * follow the row's signals. Save errors appear as one-button alerts, and a progress HUD tracks the
 * select-item command. Every binding is tied to lifecycleSignal, and `bind` must run after the
 * container view exists because ButterKnife reads the list from it.
 */
package com.valrarel.quell.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;
import com.valrarel.quell.ui.list.ListViewUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import static com.valrarel.quell.rx.RxUtils.bindSignalToView;
import static com.valrarel.quell.rx.RxUtils.bindTextView;
import static com.valrarel.quell.rx.RxUtils.bindViewUpdate;

public class SinglePickViewController implements ActivityViewController<SinglePickViewModel> {
    private final AlertShower alertShower;
    private final ProgressHudShower progressHudShower;

    /**
     * Set by ButterKnife.bind inside bind and null before then; the layout must contain
     * R.id.listview.
     */
    @BindView(R.id.listview) ListView listView;

    @Inject
    public SinglePickViewController(AlertShower alertShower,
                                    ProgressHudShower progressHudShower) {
        this.alertShower = alertShower;
        this.progressHudShower = progressHudShower;
    }

    @Override
    public void bind(final Activity activity, View containerView, SinglePickViewModel viewModel, Observable<?> lifecycleSignal) {
        // Must come first: every later step uses listView, which stays null until this call.
        ButterKnife.bind(this, containerView);

        LayoutInflater inflater = (LayoutInflater) containerView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing listView with attachToRoot false gives the header the list's layout params
        // without attaching it, so addHeaderView is the only place it is added.
        View headerView = inflater.inflate(R.layout.settings_list_header, listView, false /* attachToRoot */);
        TextView headerTextView = headerView.findViewById(R.id.settings_list_header_text);
        listView.addHeaderView(headerView, "HEADER", false /* isSelectable */);
        bindTextView(viewModel.headerTextSignal(), headerTextView, lifecycleSignal);

        // bind footer
        bindViewUpdate(viewModel.footerLayoutIdSignal().take(1), containerView, lifecycleSignal, (Integer footerViewLayoutId) -> {
            // A null layout id is how the model says there is no footer.
            if (footerViewLayoutId == null) {
                return;
            }

            View footerView = inflater.inflate(footerViewLayoutId, listView, false /* attachToRoot */);
            listView.addFooterView(footerView, "FOOTER", true /* isSelectable */);
        });

        // Text and subtext are resolved once through activity.getString into one-value
        // observables, while the colors keep following the item's signals. The one textColorSignal
        // is subscribed three times, for the title, subtext and detail views. The
        // CompositeSubscription lets all six bindings for a row be unsubscribed together.
        ListViewUtils.bindAdapter(listView, viewModel, lifecycleSignal, viewModel.rowViewHolderClass(), (singlePickRowItem, rowViewHolder) ->
            new CompositeSubscription(
                    bindTextView(Observable.just(activity.getString(singlePickRowItem.textId())), rowViewHolder.titleView, lifecycleSignal),
                    bindViewUpdate(singlePickRowItem.textColorSignal(), rowViewHolder.titleView,
                            lifecycleSignal, rowViewHolder.titleView::setTextColor),
                    bindViewUpdate(singlePickRowItem.textColorSignal(), rowViewHolder.subtextView,
                            lifecycleSignal, rowViewHolder.subtextView::setTextColor),
                    bindViewUpdate(singlePickRowItem.textColorSignal(), rowViewHolder.detailTextView,
                            lifecycleSignal, rowViewHolder.detailTextView::setTextColor),
                    bindViewUpdate(singlePickRowItem.backgroundColorSignal(), rowViewHolder.backgroundView,
                            lifecycleSignal, rowViewHolder.backgroundView::setBackgroundColor),
                    bindTextView(Observable.just(activity.getString(singlePickRowItem.subtextId())), rowViewHolder.subtextView, lifecycleSignal)
            )
        );

        // flatMap turns each error alert into its own alert display, so a second error can still
        // show an alert while an earlier one is on screen.
        bindSignalToView(viewModel.settingUpdateErrorAlertSignal().flatMap(alert -> alertShower.oneButtonAlert(alert, activity)), containerView, lifecycleSignal);

        progressHudShower.showProgress(containerView, viewModel.selectItemUserCommand());
    }
}
