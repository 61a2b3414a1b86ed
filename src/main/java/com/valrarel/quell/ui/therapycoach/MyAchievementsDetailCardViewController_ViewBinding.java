/*
 * Wires the controller's five view fields to views found by id in source, and clears them again on
 * unbind. Each lookup is required, so a layout missing any of the ids fails in the constructor.
 */
package com.valrarel.quell.ui.therapycoach;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class MyAchievementsDetailCardViewController_ViewBinding implements Unbinder {
  private MyAchievementsDetailCardViewController target;

  public MyAchievementsDetailCardViewController_ViewBinding(
      MyAchievementsDetailCardViewController target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.achievement_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.achievement_title, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.achievement_body, "field 'body'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.achievement_button, "field 'button'", TextView.class);
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
  }

  @Override
  public void unbind() {
    MyAchievementsDetailCardViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call throw instead of clearing twice.
    this.target = null;

    // Clearing the fields drops the controller's references to the views.
    target.icon = null;
    target.title = null;
    target.body = null;
    target.button = null;
    target.separator = null;
  }
}
