/*
 * Connects the alert detail layout to AlertDetailViewModel. ButterKnife fills the icon, title and
 * detail view fields from the given view. Then each RxUtils binding keeps one of those views in
 * step with a view model signal for as long as viewScope allows.
 */
package com.valrarel.quell.ui.dashboard.alertbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ViewController;

import javax.inject.Inject;

import rx.Observable;

public class AlertDetailViewController implements ViewController<AlertDetailViewModel> {

    @Inject
    public AlertDetailViewController() {
    }

    @BindView(R.id.alert_icon) ImageView iconView;
    @BindView(R.id.alert_title_text) TextView titleTextView;
    @BindView(R.id.alert_detail_text) TextView detailTextView;

    @Override
    public void bind(View view, AlertDetailViewModel viewModel, Observable<?> viewScope) {

        // Must run first: the three view fields are null until ButterKnife assigns them, and the
        // bindings below pass them on.
        ButterKnife.bind(this, view);

        RxUtils.bindImageView(viewModel.alertIconSignal(), iconView, viewScope);
        RxUtils.bindTextView(viewModel.alertTitleSignal(), titleTextView, viewScope);
        RxUtils.bindTextView(viewModel.alertDetailSignal(), detailTextView, viewScope);
    }
}
