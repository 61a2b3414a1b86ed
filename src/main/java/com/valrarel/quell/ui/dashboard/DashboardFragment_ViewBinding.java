/*
 * Looks up the fragment's three container views in the source view by id when constructed, and
 * clears them on unbind. findRequiredViewAsType fails if a view is missing or is not a ViewGroup,
 * so the layout must contain all three ids.
 */
package com.valrarel.quell.ui.dashboard;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
    this.target = target;

    target.statusContainerView = Utils.findRequiredViewAsType(source, R.id.dashboard_status_container, "field 'statusContainerView'", ViewGroup.class);
    target.iconContainerView = Utils.findRequiredViewAsType(source, R.id.dashboard_icon_container, "field 'iconContainerView'", ViewGroup.class);
    target.alertBarView = Utils.findRequiredViewAsType(source, R.id.dashboard_alert_bar, "field 'alertBarView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    // unbind works only once: target is nulled here, so a second call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusContainerView = null;
    target.iconContainerView = null;
    target.alertBarView = null;
  }
}
