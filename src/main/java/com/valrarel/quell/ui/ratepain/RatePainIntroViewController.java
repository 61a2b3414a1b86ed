/*
 * Connects the intro screen's views to RatePainIntroViewModel. bind first fills in the two
 * annotated fields from the given view. It then ties the continue button to the view model's
 * continue command and the explanation text to its text signal, and both bindings end with the
 * destroy signal.
 */
package com.valrarel.quell.ui.ratepain;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;

import javax.inject.Inject;

import rx.Observable;

public class RatePainIntroViewController implements ActivityViewController<RatePainIntroViewModel> {
   @BindView(R.id.rate_pain_intro_explanation) TextView ratePainExplanation;
   @BindView(R.id.continue_button) Button continueButton;

   @Inject
   public RatePainIntroViewController() { }

   @Override
   public void bind(final Activity activity, final View view,
                    final RatePainIntroViewModel viewModel,
                    final Observable<?> destroy) {
      // Must come first, because the two bindings below read the fields that this call fills in.
      ButterKnife.bind(this, view);
      RxUtils.bindUserCommand(viewModel.continueUserCommand(), continueButton, destroy);
      RxUtils.bindTextView(viewModel.ratePainExplanationSignal(), ratePainExplanation, destroy);
   }
}
