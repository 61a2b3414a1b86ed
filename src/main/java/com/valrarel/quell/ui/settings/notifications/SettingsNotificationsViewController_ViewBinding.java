/*
 * ButterKnife binding that looks up four views under source by id and stores them in the
 * controller's fields. unbind nulls those fields again and can run only once.
 */
package com.valrarel.quell.ui.settings.notifications;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class SettingsNotificationsViewController_ViewBinding implements Unbinder {
  private SettingsNotificationsViewController target;

  public SettingsNotificationsViewController_ViewBinding(
      SettingsNotificationsViewController target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type. The quoted
    // field name is used in that failure's message.
    target.warningBannerView = Utils.findRequiredViewAsType(source, R.id.warning_banner, "field 'warningBannerView'", ViewGroup.class);
    target.pushNotificationsSwitch = Utils.findRequiredViewAsType(source, R.id.push_notifications_switch, "field 'pushNotificationsSwitch'", SwitchCompat.class);
    target.electrodeSwitch = Utils.findRequiredViewAsType(source, R.id.electrode_switch, "field 'electrodeSwitch'", SwitchCompat.class);
    target.ratePainSwitch = Utils.findRequiredViewAsType(source, R.id.rate_pain_switch, "field 'ratePainSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    SettingsNotificationsViewController target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat call is caught by the check above.
    this.target = null;

    target.warningBannerView = null;
    target.pushNotificationsSwitch = null;
    target.electrodeSwitch = null;
    target.ratePainSwitch = null;
  }
}
