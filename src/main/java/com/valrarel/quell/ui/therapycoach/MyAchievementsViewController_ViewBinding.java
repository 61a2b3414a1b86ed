/*
 * Binds and releases the three views of MyAchievementsViewController. The constructor finds the
 * icon layout, progress label and button by id in the given view and stores them on the target,
 * failing if any is missing or has the wrong type. unbind() clears all three fields.
 */
package com.valrarel.quell.ui.therapycoach;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class MyAchievementsViewController_ViewBinding implements Unbinder {
  private MyAchievementsViewController target;

  public MyAchievementsViewController_ViewBinding(MyAchievementsViewController target, View source) {
    this.target = target;
    target.achievementIconsLayout = Utils.findRequiredViewAsType(source, R.id.achievement_icons, "field 'achievementIconsLayout'", LinearLayout.class);
    target.achievementsProgressLabel = Utils.findRequiredViewAsType(source, R.id.achievements_progress_label, "field 'achievementsProgressLabel'", TextView.class);
    target.viewAchievementsButton = Utils.findRequiredViewAsType(source, R.id.view_achievements_button, "field 'viewAchievementsButton'", Button.class);
  }

  @Override
  public void unbind() {
    MyAchievementsViewController target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the controller's references to the views, so they are not held
    // beyond the binding.
    target.achievementIconsLayout = null;
    target.achievementsProgressLabel = null;
    target.viewAchievementsButton = null;
  }
}
