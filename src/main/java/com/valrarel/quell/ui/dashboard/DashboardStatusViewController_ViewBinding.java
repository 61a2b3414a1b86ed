/*
 * Connects a DashboardStatusViewController to its inflated layout using Butterknife. The
 * constructor looks up each view by resource id and stores it in the controller's fields. unbind
 * later nulls those fields and detaches itself, so it works once per binding.
 */
package com.valrarel.quell.ui.dashboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class DashboardStatusViewController_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private DashboardStatusViewController target;

  public DashboardStatusViewController_ViewBinding(DashboardStatusViewController target,
      View view) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the view tree; the typed
    // lookups also throw when the view's class does not match.
    target.titleView = Utils.findRequiredViewAsType(view, R.id.dashboard_title, "field 'titleView'", TextView.class);
    target.numberView = Utils.findRequiredViewAsType(view, R.id.dashboard_number, "field 'numberView'", TextView.class);
    target.messageView = Utils.findRequiredViewAsType(view, R.id.dashboard_message, "field 'messageView'", TextView.class);
    target.circleView = Utils.findRequiredViewAsType(view, R.id.dashboard_circle, "field 'circleView'", CircleView.class);
    target.statusCenterContent = Utils.findRequiredViewAsType(view, R.id.status_view_center_content, "field 'statusCenterContent'", ViewGroup.class);
    target.circleGradientView = Utils.findRequiredViewAsType(view, R.id.circle_gradient, "field 'circleGradientView'", AnimatedRadialGradientView.class);
    target.startTherapyButton = Utils.findRequiredViewAsType(view, R.id.dashboard_start_therapy_button, "field 'startTherapyButton'", Button.class);
    target.stopTherapyButton = Utils.findRequiredViewAsType(view, R.id.dashboard_stop_therapy_button, "field 'stopTherapyButton'", Button.class);
    // Looked up with no type cast, unlike the fields above.
    target.dashboardButtonContainer = Utils.findRequiredView(view, R.id.dashboard_button_container, "field 'dashboardButtonContainer'");
  }

  @Override
  public void unbind() {
    DashboardStatusViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be garbage collected even while the controller
    // object stays alive.
    target.titleView = null;
    target.numberView = null;
    target.messageView = null;
    target.circleView = null;
    target.statusCenterContent = null;
    target.circleGradientView = null;
    target.startTherapyButton = null;
    target.stopTherapyButton = null;
    target.dashboardButtonContainer = null;
  }
}
