/*
 * Binds and releases the list layout of MyAchievementsDetailViewController. The constructor looks
 * up R.id.my_achievements_list in the given view and stores it on the target, failing if it is
 * absent or not a LinearLayout; unbind() clears it.
 */
package com.valrarel.quell.ui.therapycoach;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class MyAchievementsDetailViewController_ViewBinding implements Unbinder {
  private MyAchievementsDetailViewController target;

  public MyAchievementsDetailViewController_ViewBinding(MyAchievementsDetailViewController target,
      View source) {
    this.target = target;
    target.myAchievementsLayout = Utils.findRequiredViewAsType(source, R.id.my_achievements_list, "field 'myAchievementsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyAchievementsDetailViewController target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myAchievementsLayout = null;
  }
}
