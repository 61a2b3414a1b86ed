/*
 * Fills and clears DynamicContentViewController's dynamicContentLayout field from a root view.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class DynamicContentViewController_ViewBinding implements Unbinder {
  private DynamicContentViewController target;

  public DynamicContentViewController_ViewBinding(DynamicContentViewController target, View source) {
    this.target = target;

    // Throws if the root view has no view with this id, or if that view is not a LinearLayout.
    target.dynamicContentLayout = Utils.findRequiredViewAsType(source, R.id.dynamic_content_layout, "field 'dynamicContentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DynamicContentViewController target = this.target;
    // A second unbind() call throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamicContentLayout = null;
  }
}
