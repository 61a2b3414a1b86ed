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
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.list.ListViewUtils;
import com.valrarel.quell.ui.list.RowViewHolder;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class SettingsViewController implements ActivityViewController<SettingsViewModel> {


    @BindView(R.id.listview) ListView listView;

    @Inject
    public SettingsViewController() {
    }

    @Override
    public void bind(Activity activity, View rootView, SettingsViewModel viewModel, Observable<?> destroySignal) {
        // This must run first, because listView stays null until ButterKnife binds it from
        // rootView.
        ButterKnife.bind(this, rootView);

        // get the copyright footer view
        LayoutInflater inflater = (LayoutInflater)rootView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing listView as the parent with attachToRoot false supplies layout params without
        // attaching the view; addFooterView attaches it instead, with isSelectable false so the
        // footer cannot be tapped.
        View footerView = inflater.inflate(R.layout.settings_footer, listView, false);
        listView.addFooterView(footerView, "FOOTER", false);

        TextView appVersionLabel = footerView.findViewById(R.id.app_version_label);
        RxUtils.bindTextView(viewModel.appVersionSignal(), appVersionLabel, destroySignal);

        TextView copyrightLabel = footerView.findViewById(R.id.app_copyright_label);
        RxUtils.bindTextView(viewModel.copyrightSignal(), copyrightLabel, destroySignal);

        // For each row, a CompositeSubscription groups the title binding and the detail binding so
        // they can be unsubscribed together. The title text is resolved once from textId through
        // the activity.
        ListViewUtils.bindAdapter(listView, viewModel, destroySignal, RowViewHolder.SettingsDetailRow.class, (rowItem, detailRow) -> {
            return new CompositeSubscription(

                    RxUtils.bindTextView(Observable.just(activity.getString(rowItem.textId())), detailRow.titleView, destroySignal),

                    RxUtils.bindTextView(rowItem.detailTextSignal(), detailRow.detailTextView, destroySignal)

            );
        });
    }
}
