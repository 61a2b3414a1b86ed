/*
 * Fills the two button fields of OnboardingStepViewController from a view in the constructor, and
 * clears them again in unbind.
 */
package com.valrarel.quell.ui.onboarding;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class OnboardingStepViewController_ViewBinding implements Unbinder {
  private OnboardingStepViewController target;

  public OnboardingStepViewController_ViewBinding(OnboardingStepViewController target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if skip_button is missing from source or is not a Button, so
    // the layout must contain both ids.
    target.skipButton = Utils.findRequiredViewAsType(source, R.id.skip_button, "field 'skipButton'", Button.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'nextButton'", Button.class);
  }

  @Override
  public void unbind() {
    OnboardingStepViewController target = this.target;
    // unbind can succeed only once; the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.skipButton = null;
    target.nextButton = null;

    this.target = null;
  }
}
