/*
 * Resolves the controller's ten view fields from a root view and later clears them. The
 * constructor looks up each id under the source view and casts the result to the field's type,
 * failing at once if a view is missing or of another class. unbind nulls the same fields so the
 * controller stops holding the views. A binding can be unbound only once, because the first call
 * drops its target reference.
 */
package com.valrarel.quell.ui.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class UserProfileSummaryViewController_ViewBinding implements Unbinder {
  private UserProfileSummaryViewController target;

  public UserProfileSummaryViewController_ViewBinding(UserProfileSummaryViewController target,
      View source) {
    this.target = target;

    // The quoted field name is what the lookup reports in its error when the id is absent under
    // source or the view is not the requested class.
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.header_text_view, "field 'headerTextView'", TextView.class);
    target.demographicDataCell = Utils.findRequiredViewAsType(source, R.id.demographic_data_cell, "field 'demographicDataCell'", UserProfileSummaryCell.class);
    target.goalCell = Utils.findRequiredViewAsType(source, R.id.goal_cell, "field 'goalCell'", UserProfileSummaryCell.class);
    target.medicalHistoryCell = Utils.findRequiredViewAsType(source, R.id.medical_history_cell, "field 'medicalHistoryCell'", UserProfileSummaryCell.class);
    target.painAnatomyCell = Utils.findRequiredViewAsType(source, R.id.pain_anatomy_cell, "field 'painAnatomyCell'", UserProfileSummaryCell.class);
    target.painDurationCell = Utils.findRequiredViewAsType(source, R.id.pain_duration_cell, "field 'painDurationCell'", UserProfileSummaryCell.class);
    target.painPatternCell = Utils.findRequiredViewAsType(source, R.id.pain_pattern_cell, "field 'painPatternCell'", UserProfileSummaryCell.class);
    target.painFrequencyCell = Utils.findRequiredViewAsType(source, R.id.pain_frequency_cell, "field 'painFrequencyCell'", UserProfileSummaryCell.class);
    target.painCatastrophizingCell = Utils.findRequiredViewAsType(source, R.id.pain_catastrophizing_cell, "field 'painCatastrophizingCell'", UserProfileSummaryCell.class);
    target.weatherSensitivityCell = Utils.findRequiredViewAsType(source, R.id.weather_sensitivity_cell, "field 'weatherSensitivityCell'", UserProfileSummaryCell.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are nulled, so a
    // second unbind finds null and throws instead of running again.
    UserProfileSummaryViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be garbage collected even while the controller itself
    // stays reachable.
    target.headerTextView = null;
    target.demographicDataCell = null;
    target.goalCell = null;
    target.medicalHistoryCell = null;
    target.painAnatomyCell = null;
    target.painDurationCell = null;
    target.painPatternCell = null;
    target.painFrequencyCell = null;
    target.painCatastrophizingCell = null;
    target.weatherSensitivityCell = null;
  }
}
