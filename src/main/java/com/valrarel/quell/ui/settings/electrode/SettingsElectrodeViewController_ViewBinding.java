/*
 * Looks up the three views of SettingsElectrodeViewController by id in a view hierarchy and
 * assigns them to its fields. Lookup fails if any view is missing or of the wrong type. unbind
 * clears those fields and the target reference.
 */
package com.valrarel.quell.ui.settings.electrode;

import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class SettingsElectrodeViewController_ViewBinding implements Unbinder {
  private SettingsElectrodeViewController target;

  public SettingsElectrodeViewController_ViewBinding(SettingsElectrodeViewController target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent,
    // so construction fails instead of leaving a null field.
    target.setToTodayButton = Utils.findRequiredViewAsType(source, R.id.set_to_today_button, "field 'setToTodayButton'", Button.class);
    target.replacedDateTextView = Utils.findRequiredViewAsType(source, R.id.replaced_on_value, "field 'replacedDateTextView'", TextView.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'datePicker'", CalendarView.class);
  }

  @Override
  public void unbind() {
    SettingsElectrodeViewController target = this.target;
    // A second unbind finds target already null and throws, so unbinding happens at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setToTodayButton = null;
    target.replacedDateTextView = null;
    target.datePicker = null;
  }
}
