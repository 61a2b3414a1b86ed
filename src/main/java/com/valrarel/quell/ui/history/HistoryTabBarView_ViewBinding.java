/*
 * Looks up the four tab item views of a HistoryTabBarView by id, assigns them to its fields, and
 * clears them again on unbind.
 */
package com.valrarel.quell.ui.history;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.dashboard.TapIconItem;

public class HistoryTabBarView_ViewBinding implements Unbinder {
  private HistoryTabBarView target;

  @UiThread
  public HistoryTabBarView_ViewBinding(HistoryTabBarView target) {
    // Searches the target's own view tree, which fits HistoryTabBarView because it inflates its
    // children into itself.
    this(target, target);
  }

  @UiThread
  public HistoryTabBarView_ViewBinding(HistoryTabBarView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TapIconItem, and
    // names the field in its message.
    target.therapyIconItem = Utils.findRequiredViewAsType(source, R.id.therapy_item, "field 'therapyIconItem'", TapIconItem.class);
    target.sleepIconItem = Utils.findRequiredViewAsType(source, R.id.sleep_item, "field 'sleepIconItem'", TapIconItem.class);
    target.activityIconItem = Utils.findRequiredViewAsType(source, R.id.activity_item, "field 'activityIconItem'", TapIconItem.class);
    target.painIconItem = Utils.findRequiredViewAsType(source, R.id.pain_item, "field 'painIconItem'", TapIconItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryTabBarView target = this.target;
    // A second unbind throws, because the first unbind has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.therapyIconItem = null;
    target.sleepIconItem = null;
    target.activityIconItem = null;
    target.painIconItem = null;
  }
}
