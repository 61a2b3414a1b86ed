/*
 * Connects the dashboard alert bar to StatusAlertViewModel. ButterKnife fills the icon and text
 * fields, and RxUtils bindings keep the bar's visibility, text and icon in step with the view
 * model for as long as viewScope allows. The same bindings route taps on the bar to the view
 * model's command.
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

public class StatusAlertViewController implements ViewController<StatusAlertViewModel> {

    @Inject
    public StatusAlertViewController() {
    }

    @BindView(R.id.alert_bar_icon) ImageView iconView;
    @BindView(R.id.alert_bar_text) TextView textView;

    @Override
    public void bind(View view, StatusAlertViewModel viewModel, Observable<?> viewScope) {

        // Must run before the bindings below, which pass the icon and text fields that are null
        // until now.
        ButterKnife.bind(this, view);

        // Visibility is bound on the root view passed in, not on a child, so the whole bar, icon
        // and text included, disappears when there are no alerts.
        RxUtils.bindVisibility(viewModel.showAlertBarSignal(), view, viewScope);
        RxUtils.bindTextView(viewModel.alertBarTitleSignal(), textView, viewScope);
        RxUtils.bindImageView(viewModel.alertBarIconSignal(), iconView, viewScope);

        // The whole bar is the tap target; each tap on the root view goes to
        // alertBarTappedCommand.
        RxUtils.bindCommand(viewModel.alertBarTappedCommand(), view, viewScope);
    }
}
