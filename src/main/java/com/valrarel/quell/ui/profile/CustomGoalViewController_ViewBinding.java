/*
 * Fills and clears CustomGoalViewController's view fields. The constructor looks up each required
 * view by id in source, and unbind sets the fields back to null so the controller stops holding
 * the layout.
 */
package com.valrarel.quell.ui.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.valrarel.quell.R;

public class CustomGoalViewController_ViewBinding implements Unbinder {
  private CustomGoalViewController target;

  public CustomGoalViewController_ViewBinding(CustomGoalViewController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // lacking any of these views fails here.
    target.customGoalEditText = Utils.findRequiredViewAsType(source, R.id.custom_goal_edit_text, "field 'customGoalEditText'", EditText.class);
    target.flexBoxView = Utils.findRequiredViewAsType(source, R.id.flexbox, "field 'flexBoxView'", FlexboxLayout.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", Button.class);
    target.progressIndicator = Utils.findRequiredView(source, R.id.progress_indicator, "field 'progressIndicator'");
  }

  @Override
  public void unbind() {
    CustomGoalViewController target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customGoalEditText = null;
    target.flexBoxView = null;
    target.continueButton = null;
    target.progressIndicator = null;
  }
}
