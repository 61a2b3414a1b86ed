/*
 * Performs ButterKnife's view lookup for SettingsEnvironmentViewController. The constructor finds
 * each required view by id and casts it to its field's type, and unbind sets those fields back to
 * null.
 */
package com.valrarel.quell.ui.settings.environment;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class SettingsEnvironmentViewController_ViewBinding implements Unbinder {
  private SettingsEnvironmentViewController target;

  public SettingsEnvironmentViewController_ViewBinding(SettingsEnvironmentViewController target,
      View source) {
    this.target = target;

    // If a view is missing from source or has the wrong type, the lookup fails and names the
    // quoted field in its message.
    target.topSpacer = Utils.findRequiredViewAsType(source, R.id.top_spacer, "field 'topSpacer'", Space.class);
    target.signInPromptTextView = Utils.findRequiredViewAsType(source, R.id.sign_in_prompt, "field 'signInPromptTextView'", TextView.class);
    target.weatherAlertsLabel = Utils.findRequiredViewAsType(source, R.id.weather_alerts_label, "field 'weatherAlertsLabel'", TextView.class);
    target.weatherAlertsSwitch = Utils.findRequiredViewAsType(source, R.id.weather_alerts_switch, "field 'weatherAlertsSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    SettingsEnvironmentViewController target = this.target;
    // A second unbind() throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topSpacer = null;
    target.signInPromptTextView = null;
    target.weatherAlertsLabel = null;
    target.weatherAlertsSwitch = null;
  }
}
