/*
 * Fills a DemographicDataViewController's view fields from a root view and later clears them. The
 * constructor looks up each field by resource id and checks its type. unbind() sets every field to
 * null and drops its own reference to the controller, so it can succeed only once per binding.
 */
package com.valrarel.quell.ui.profile;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class DemographicDataViewController_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind(), and null afterwards marks the binding as
   * already cleared.
   */
  private DemographicDataViewController target;

  public DemographicDataViewController_ViewBinding(DemographicDataViewController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is of a
    // different class. The quoted field name is used in that error message.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.onboarding_title, "field 'titleTextView'", TextView.class);
    target.explanationTextView = Utils.findRequiredViewAsType(source, R.id.explanation_textview, "field 'explanationTextView'", TextView.class);
    target.explanationSpacer = Utils.findRequiredViewAsType(source, R.id.explanation_spacer, "field 'explanationSpacer'", Space.class);
    // Every listed id, demographic_data_layout included, must exist in the layout, or construction
    // fails at that lookup.
    target.demographicDataLayout = Utils.findRequiredViewAsType(source, R.id.demographic_data_layout, "field 'demographicDataLayout'", RelativeLayout.class);
    target.birthdateButton = Utils.findRequiredViewAsType(source, R.id.birthdate_button, "field 'birthdateButton'", Button.class);
    target.birthdateValueLabel = Utils.findRequiredViewAsType(source, R.id.birthdate_value_label, "field 'birthdateValueLabel'", TextView.class);
    target.birthdatePicker = Utils.findRequiredViewAsType(source, R.id.birthdate_picker, "field 'birthdatePicker'", NumberPicker.class);
    target.genderButton = Utils.findRequiredViewAsType(source, R.id.gender_button, "field 'genderButton'", Button.class);
    target.genderValueLabel = Utils.findRequiredViewAsType(source, R.id.gender_value_label, "field 'genderValueLabel'", TextView.class);
    target.genderPicker = Utils.findRequiredViewAsType(source, R.id.gender_picker, "field 'genderPicker'", NumberPicker.class);
    target.heightButton = Utils.findRequiredViewAsType(source, R.id.height_button, "field 'heightButton'", Button.class);
    target.heightValueLabel = Utils.findRequiredViewAsType(source, R.id.height_value_label, "field 'heightValueLabel'", TextView.class);
    target.heightPicker = Utils.findRequiredViewAsType(source, R.id.height_picker, "field 'heightPicker'", NumberPicker.class);
    target.heightUnitsRadioGroup = Utils.findRequiredViewAsType(source, R.id.height_units_radio_group, "field 'heightUnitsRadioGroup'", RadioGroup.class);
    target.weightButton = Utils.findRequiredViewAsType(source, R.id.weight_button, "field 'weightButton'", Button.class);
    target.weightValueLabel = Utils.findRequiredViewAsType(source, R.id.weight_value_label, "field 'weightValueLabel'", TextView.class);
    target.weightPicker = Utils.findRequiredViewAsType(source, R.id.weight_picker, "field 'weightPicker'", NumberPicker.class);
    target.weightUnitsRadioGroup = Utils.findRequiredViewAsType(source, R.id.weight_units_radio_group, "field 'weightUnitsRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local so the null check and the clearing below work on the same
    // controller after this.target is reset.
    DemographicDataViewController target = this.target;
    // Calling unbind() a second time on the same binding throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so the binding object itself no longer keeps the
    // controller reachable.
    this.target = null;

    // Setting each view field to null lets the controller outlive its view hierarchy without
    // holding on to it. Any read of these fields afterwards sees null.
    target.titleTextView = null;
    target.explanationTextView = null;
    target.explanationSpacer = null;
    target.demographicDataLayout = null;
    target.birthdateButton = null;
    target.birthdateValueLabel = null;
    target.birthdatePicker = null;
    target.genderButton = null;
    target.genderValueLabel = null;
    target.genderPicker = null;
    target.heightButton = null;
    target.heightValueLabel = null;
    target.heightPicker = null;
    target.heightUnitsRadioGroup = null;
    target.weightButton = null;
    target.weightValueLabel = null;
    target.weightPicker = null;
    target.weightUnitsRadioGroup = null;
  }
}
