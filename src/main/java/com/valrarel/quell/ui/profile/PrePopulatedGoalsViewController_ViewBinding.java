/*
 * Binds four fields of a PrePopulatedGoalsViewController to views found by id under a source view,
 * and nulls those fields again on unbind. The constructor must run before the controller reads the
 * fields, and unbind works only once per binding.
 */
package com.valrarel.quell.ui.profile;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.valrarel.quell.R;

public class PrePopulatedGoalsViewController_ViewBinding implements Unbinder {
  private PrePopulatedGoalsViewController target;

  public PrePopulatedGoalsViewController_ViewBinding(PrePopulatedGoalsViewController target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, while binding, and the error message
    // carries the quoted field name.
    target.flexBoxView = Utils.findRequiredViewAsType(source, R.id.flexbox, "field 'flexBoxView'", FlexboxLayout.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", Button.class);
    // progressIndicator is looked up as a plain View, so no type check is done for it.
    target.progressIndicator = Utils.findRequiredView(source, R.id.progress_indicator, "field 'progressIndicator'");
    target.skipButton = Utils.findRequiredViewAsType(source, R.id.skip_view_button, "field 'skipButton'", Button.class);
  }

  @Override
  public void unbind() {
    PrePopulatedGoalsViewController target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flexBoxView = null;
    target.continueButton = null;
    target.progressIndicator = null;
    target.skipButton = null;
  }
}
