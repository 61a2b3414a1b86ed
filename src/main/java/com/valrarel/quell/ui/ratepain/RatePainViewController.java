/*
 * Connects a rating screen's views to any PainRatingViewModel. bind first looks up the views, then
 * feeds each model signal into a view setter and each button tap into a model command, all tied to
 * the caller's unbind signal. The score flows both ways: taps on the ratings container go to the
 * model's setScore, and the model's selected-score signal drives the container's highlighted
 * rating.
 */
package com.valrarel.quell.ui.ratepain;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import javax.inject.Inject;

import rx.Observable;

public class RatePainViewController implements ActivityViewController<PainRatingViewModel> {

    @BindView(R.id.cancel_button)
    ImageButton cancelButton;

    @BindView(R.id.submit_button)
    Button submitButton;

    @BindView(R.id.ratings_container)
    RatePainRatingsContainer ratingsContainer;

    @BindView(R.id.prompt_label)
    TextView promptLabel;

    @BindView(R.id.min_label)
    TextView minLabel;

    @BindView(R.id.max_label)
    TextView maxLabel;

    @BindView(R.id.pain_reporting_title_label)
    TextView titleLabel;

    private final ProgressHudShower progressHudShower;
    private final AlertShower alertShower;

    @Inject
    public RatePainViewController(AlertShower alertShower,
                                  ProgressHudShower progressHudShower) {
        this.alertShower = alertShower;
        this.progressHudShower = progressHudShower;
    }

    @Override
    public void bind(Activity activity, View rootView, PainRatingViewModel viewModel, Observable<?> unbindSignal) {
        // Must run first, because it fills the @BindView fields from rootView and every binding
        // below reads them.
        ButterKnife.bind(this, rootView);

        // The tint is one fixed drawable while the icon comes from the model, so the cancel icon
        // can change but keeps the same tint.
        Observable<Integer> actionBarTintColorIdSignal = Observable.just(R.drawable.action_bar_buttons);

        RxUtils.bindTintedImageView(viewModel.cancelButtonImageIdSignal(), actionBarTintColorIdSignal, cancelButton, unbindSignal);

        RxUtils.bindViewUpdate(viewModel.submitButtonTextIdSignal(), rootView, unbindSignal, submitButton::setText);

        RxUtils.bindUserCommand(viewModel.cancelButtonCommand(), cancelButton, unbindSignal);
        // Only the submit binding is given the alert shower and activity; the cancel binding gets
        // neither.
        RxUtils.bindUserCommand(viewModel.submitButtonCommand(), submitButton, alertShower, activity, unbindSignal);

        // The tap listener exists only while this score stream is subscribed. A tap calls
        // setScore, the stored score changes, and the new value comes back through
        // selectedScoreSignal to setSelectedRating. Unsubscribing through unbindSignal sets the
        // listener back to null.
        RxUtils.bindViewUpdate(viewModel.selectedScoreSignal()
                                        .doOnSubscribe(() -> ratingsContainer.setPainRatingListener(viewModel::setScore))
                                        .doOnUnsubscribe(() -> ratingsContainer.setPainRatingListener(null)),
                rootView,
                unbindSignal,
                ratingsContainer::setSelectedRating);

        RxUtils.bindViewUpdate(viewModel.promptLabelStringIdSignal(), rootView, unbindSignal, promptLabel::setText);

        RxUtils.bindViewUpdate(viewModel.minLabelStringIdSignal(), rootView, unbindSignal, minLabel::setText);

        RxUtils.bindViewUpdate(viewModel.maxLabelStringIdSignal(), rootView, unbindSignal, maxLabel::setText);

        RxUtils.bindViewUpdate(viewModel.titleSignal(), rootView, unbindSignal, titleLabel::setText);
    }
}
