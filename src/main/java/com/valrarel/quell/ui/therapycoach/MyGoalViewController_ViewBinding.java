/*
 * Fills and clears the view fields of MyGoalViewController. The constructor finds each id in the
 * source view and stores the typed view on the target, and unbind() nulls the same fields so the
 * controller no longer holds the views.
 */
package com.valrarel.quell.ui.therapycoach;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.valrarel.quell.R;

public class MyGoalViewController_ViewBinding implements Unbinder {
  private MyGoalViewController target;

  public MyGoalViewController_ViewBinding(MyGoalViewController target, View source) {
    this.target = target;

    // Each lookup throws with the field's name if the id is absent or the view has another type,
    // so the layout must contain all five views.
    target.customGoalText = Utils.findRequiredViewAsType(source, R.id.custom_goal, "field 'customGoalText'", TextView.class);
    target.explanationView = Utils.findRequiredViewAsType(source, R.id.my_goal_explanation, "field 'explanationView'", TextView.class);
    target.flexBoxView = Utils.findRequiredViewAsType(source, R.id.flexbox, "field 'flexBoxView'", FlexboxLayout.class);
    target.setGoalButton = Utils.findRequiredViewAsType(source, R.id.set_goal_button, "field 'setGoalButton'", Button.class);
    target.editIcon = Utils.findRequiredViewAsType(source, R.id.edit_icon, "field 'editIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyGoalViewController target = this.target;
    // A second unbind() throws rather than doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customGoalText = null;
    target.explanationView = null;
    target.flexBoxView = null;
    target.setGoalButton = null;
    target.editIcon = null;
  }
}
