/*
 * Binds the contact card's view to its view model. bind first attaches the ButterKnife fields to
 * the given view, sets the card background, then subscribes the phone number label to the view
 * model's support number stream. Each number that arrives is written to the label with an
 * underline.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.util.StringUtils;

import javax.inject.Inject;

import rx.Observable;

public class DynamicContentContactCardViewController
    implements ActivityViewController<DynamicContentContactCardViewModel> {
    /**
     * Filled by ButterKnife.bind; it is null until bind runs.
     */
    @BindView(R.id.phone_number_label) TextView phoneNumberLabel;

    @Inject
    public DynamicContentContactCardViewController() {
    }

    @Override
    public void bind(
            Activity activity,
            View view,
            DynamicContentContactCardViewModel viewModel,
            Observable<?> unbindSignal) {

        // Has to come before any use of phoneNumberLabel, which is null until this binding runs.
        ButterKnife.bind(this, view);
        view.setBackground(activity.getResources().getDrawable(R.drawable.dashboard_control_panel_background));

        // The update is tied to the label and to unbindSignal, so the view passes in the signal
        // that controls how long it runs.
        RxUtils.bindViewUpdate(viewModel.supportPhoneNumberSignal(), phoneNumberLabel, unbindSignal, (supportPhoneNumber) -> {
            phoneNumberLabel.setText(StringUtils.underline(supportPhoneNumber));
        });
    }
}
