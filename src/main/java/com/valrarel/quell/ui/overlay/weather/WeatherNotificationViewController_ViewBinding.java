/*
 * Looks up the controller's two buttons in a source view and later clears them.
 */
package com.valrarel.quell.ui.overlay.weather;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class WeatherNotificationViewController_ViewBinding implements Unbinder {
  private WeatherNotificationViewController target;

  public WeatherNotificationViewController_ViewBinding(
      WeatherNotificationViewController target,
      View source) {
    this.target = target;

    // Throws if the view is absent or not a Button. The quoted text only names the field in that
    // error.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", Button.class);
    target.increaseTherapyButton = Utils.findRequiredViewAsType(source, R.id.increase_therapy_button, "field 'increaseTherapyButton'", Button.class);
  }

  @Override
  public void unbind() {
    WeatherNotificationViewController target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the controller no longer holds views from the released hierarchy.
    target.closeButton = null;
    target.increaseTherapyButton = null;
  }
}
