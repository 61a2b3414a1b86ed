/*
 * ButterKnife binding for RatePainIntroViewController: the constructor finds the continue button
 * and the explanation text in the source view and assigns them to the controller's fields, and
 * unbind sets them back to null.
 */
package com.valrarel.quell.ui.ratepain;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class RatePainIntroViewController_ViewBinding implements Unbinder {
  private RatePainIntroViewController target;

  public RatePainIntroViewController_ViewBinding(RatePainIntroViewController target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, naming the
    // field in its message.
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", Button.class);
    target.ratePainExplanation = Utils.findRequiredViewAsType(source, R.id.rate_pain_intro_explanation, "field 'ratePainExplanation'", TextView.class);
  }

  @Override
  public void unbind() {
    RatePainIntroViewController target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continueButton = null;
    target.ratePainExplanation = null;
  }
}
