/*
 * Wires the pain-score layout to a PainStudyViewModel. The cancel and submit buttons drive the
 * model's two commands, ratings from the ratings container are fed into setPainScore, and a
 * progress HUD is tied to the submit command; every binding gets the same lifecycleSignal.
 */
package com.valrarel.quell.ui.painstudy;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.ProgressHudShower;
import com.valrarel.quell.ui.alert.AlertShower;

import javax.inject.Inject;

import rx.Observable;

public class PainStudyViewController implements ActivityViewController<PainStudyViewModel> {

    @BindView(R.id.cancel) ImageButton cancelButton;
    @BindView(R.id.submit) Button submitButton;
    @BindView(R.id.ratings_container) PainStudyRatingsContainer ratingsContainer;

    private final AlertShower alertShower;
    private final ProgressHudShower progressHudShower;

    @Inject
    public PainStudyViewController(AlertShower alertShower,
                                   ProgressHudShower progressHudShower) {
        this.alertShower = alertShower;
        this.progressHudShower = progressHudShower;
    }

    @Override
    public void bind(Activity activity,
              View rootView,
              PainStudyViewModel viewModel,
              Observable<?> lifecycleSignal) {
        // Must run first: it fills the three @BindView fields that the bindings below read, and it
        // throws if rootView lacks one of them.
        ButterKnife.bind(this, rootView);

        RxUtils.bindUserCommand(viewModel.closeButtonCommand(),
                                cancelButton,
                                lifecycleSignal);

        // Unlike cancel, submit is also given the alert shower and the activity.
        RxUtils.bindUserCommand(viewModel.submitPainScoreCommand(),
                                submitButton,
                                alertShower,
                                activity,
                                lifecycleSignal);

        RxUtils.bindViewUpdate(ratingsContainer.selectedRatingSignal(),
                               rootView,
                               lifecycleSignal,
                               viewModel::setPainScore);

        // Receives the same submit command, which carries the spinner content set up in the view
        // model.
        progressHudShower.showProgress(rootView, viewModel.submitPainScoreCommand());
    }
}
