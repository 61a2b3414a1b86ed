/*
 * Binds the developer screen's list and its number-input alerts. After ButterKnife resolves the
 * list view, ListViewUtils.bindAdapter fills rows from the view model. For each row, the lambda
 * sets the title from the row's string resource, sets the detail text to empty, and returns both
 * bindings in one CompositeSubscription. Alerts emitted on showAlertSignal are shown as
 * number-input dialogs until unbindSignal fires.
 */
package com.valrarel.quell.ui.developer;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.alert.AlertShower;
import com.valrarel.quell.ui.alert.NumberInputAlert;
import com.valrarel.quell.ui.list.ListViewUtils;
import com.valrarel.quell.ui.list.RowViewHolder;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class DeveloperViewController implements ActivityViewController<DeveloperViewModel> {

  @BindView(R.id.developer_list)  ListView listView;

  private final AlertShower alertShower;

  @Inject
  public DeveloperViewController(
      final AlertShower alertShower
  ) {
    this.alertShower = alertShower;
  }

  @Override
  public void bind(Activity activity, View rootView, DeveloperViewModel viewModel, Observable<?> unbindSignal) {
    ButterKnife.bind(this, rootView);

    ListViewUtils.bindAdapter(
        listView,
        viewModel,
        unbindSignal,
        RowViewHolder.TitleDetailRow.class,
        (DeveloperRowItem rowItem, RowViewHolder.TitleDetailRow rowViews) -> {
          // Collects both text bindings so they can be unsubscribed as one unit.
          final CompositeSubscription subscriptions = new CompositeSubscription();

          subscriptions.add(
              RxUtils.bindTextView(Observable.just(activity.getString(rowItem.textId())), rowViews.titleView, unbindSignal)
          );
          // Developer rows always show an empty detail line.
          subscriptions.add(
              RxUtils.bindTextView(Observable.just(""), rowViews.detailTextView, unbindSignal)
          );

          return subscriptions;
        }
    );

    // publish().connect() starts each dialog at once, with no subscriber consuming its result.
    RxUtils.bindViewUpdate(
        viewModel.showAlertSignal,
        rootView,
        unbindSignal,
        (NumberInputAlert alert) -> alertShower.numberInputAlert(alert, activity).publish().connect()
    );
  }

}
