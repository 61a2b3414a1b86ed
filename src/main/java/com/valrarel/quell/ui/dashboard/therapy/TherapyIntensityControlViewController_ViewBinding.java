/*
 * Fills the intensity controller's five view fields from a source view by id, and later clears
 * them. The constructor looks up each id and checks its type. unbind nulls every field and drops
 * the target, so a binding can be released only once.
 */
package com.valrarel.quell.ui.dashboard.therapy;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class TherapyIntensityControlViewController_ViewBinding implements Unbinder {
  private TherapyIntensityControlViewController target;

  public TherapyIntensityControlViewController_ViewBinding(TherapyIntensityControlViewController target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name appears in that error message.
    target.decreaseIntensityButton = Utils.findRequiredViewAsType(source, R.id.decrease_intensity_button, "field 'decreaseIntensityButton'", ImageButton.class);
    target.increaseIntensityButton = Utils.findRequiredViewAsType(source, R.id.increase_intensity_button, "field 'increaseIntensityButton'", ImageButton.class);
    target.intensityValueLabel = Utils.findRequiredViewAsType(source, R.id.therapy_intensity_value, "field 'intensityValueLabel'", TextView.class);
    target.intensityTitleLabel = Utils.findRequiredViewAsType(source, R.id.therapy_intensity_title, "field 'intensityTitleLabel'", TextView.class);
    target.intensityValueAndTitleLabel = Utils.findRequiredViewAsType(source, R.id.therapy_intensity_title_and_value, "field 'intensityValueAndTitleLabel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TherapyIntensityControlViewController target = this.target;
    // A second unbind finds the target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.decreaseIntensityButton = null;
    target.increaseIntensityButton = null;
    target.intensityValueLabel = null;
    target.intensityTitleLabel = null;
    target.intensityValueAndTitleLabel = null;
  }
}
