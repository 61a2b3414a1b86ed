/*
 * Binds and releases the three view fields of TherapyCoachViewController. The constructor finds
 * each required view by id in the source view and fails with the field's name if the view is
 * missing or of the wrong type. unbind() nulls the three fields and the target.
 */
package com.valrarel.quell.ui.therapycoach;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class TherapyCoachViewController_ViewBinding implements Unbinder {
  private TherapyCoachViewController target;

  public TherapyCoachViewController_ViewBinding(TherapyCoachViewController target, View source) {
    this.target = target;

    target.closeButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'closeButton'", ImageButton.class);
    target.tileContainerView = Utils.findRequiredViewAsType(source, R.id.tile_container_view, "field 'tileContainerView'", LinearLayout.class);
    target.helpButton = Utils.findRequiredViewAsType(source, R.id.therapy_coach_help_button, "field 'helpButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    TherapyCoachViewController target = this.target;
    // Calling unbind() twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.tileContainerView = null;
    target.helpButton = null;
  }
}
