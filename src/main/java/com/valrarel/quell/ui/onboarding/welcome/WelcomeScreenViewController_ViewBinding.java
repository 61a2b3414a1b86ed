/*
 * Binds the welcome screen's continue and skip buttons by id, checked as Button, into the target's
 * fields. unbind nulls those fields again. A missing or wrongly typed view fails in the
 * constructor. A second unbind throws because target has already been cleared.
 */
package com.valrarel.quell.ui.onboarding.welcome;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class WelcomeScreenViewController_ViewBinding implements Unbinder {
  private WelcomeScreenViewController target;

  public WelcomeScreenViewController_ViewBinding(WelcomeScreenViewController target, View source) {
    this.target = target;

    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", Button.class);
    target.skipOnboardingButton = Utils.findRequiredViewAsType(source, R.id.skip_onboarding_button, "field 'skipOnboardingButton'", Button.class);
  }

  @Override
  public void unbind() {
    WelcomeScreenViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continueButton = null;
    target.skipOnboardingButton = null;
  }
}
