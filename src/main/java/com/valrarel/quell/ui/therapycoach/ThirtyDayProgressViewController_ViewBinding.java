/*
 * Fills the controller's widget fields from a root view by looking up each fixed id and checking
 * its widget type, and clears them again in unbind(). All lookups happen in the constructor, so
 * the fields are usable as soon as it returns.
 */
package com.valrarel.quell.ui.therapycoach;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class ThirtyDayProgressViewController_ViewBinding implements Unbinder {
  private ThirtyDayProgressViewController target;

  public ThirtyDayProgressViewController_ViewBinding(ThirtyDayProgressViewController target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when an id is absent or has another
    // widget type, so every one of these views must exist in the layout.
    target.calendarDayTitle = Utils.findRequiredViewAsType(source, R.id.calendar_day_title, "field 'calendarDayTitle'", TextView.class);
    target.calendarDayValue = Utils.findRequiredViewAsType(source, R.id.calendar_day_value, "field 'calendarDayValue'", TextView.class);
    target.progressTitle = Utils.findRequiredViewAsType(source, R.id.progress_title, "field 'progressTitle'", TextView.class);
    target.progressDescription = Utils.findRequiredViewAsType(source, R.id.progress_description, "field 'progressDescription'", TextView.class);
    target.viewProgressButton = Utils.findRequiredViewAsType(source, R.id.view_progress_button, "field 'viewProgressButton'", Button.class);
  }

  @Override
  public void unbind() {
    ThirtyDayProgressViewController target = this.target;
    // Nulling target right after this check makes unbind() one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarDayTitle = null;
    target.calendarDayValue = null;
    target.progressTitle = null;
    target.progressDescription = null;
    target.viewProgressButton = null;
  }
}
