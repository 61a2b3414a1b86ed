/*
 * Looks up each view the registration controller needs inside a root view and stores it in the
 * matching controller field; unbind clears those fields again. Every lookup is required, so a
 * missing id or a view of another type throws from the constructor, and the quoted field name is
 * what appears in that error. An instance can be unbound once only: a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.valrarel.quell.ui.deviceregistration;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class DeviceRegistrationViewController_ViewBinding implements Unbinder {
  private DeviceRegistrationViewController target;

  public DeviceRegistrationViewController_ViewBinding(DeviceRegistrationViewController target, View source) {
    this.target = target;

    // progressIndicator is typed as a plain View, so only its presence is checked, not its class.
    target.progressIndicator = Utils.findRequiredView(source, R.id.progress_indicator, "field 'progressIndicator'");
    target.emailTextField = Utils.findRequiredViewAsType(source, R.id.device_registration_email_textfield, "field 'emailTextField'", EditText.class);
    target.serialNumberTextView = Utils.findRequiredViewAsType(source, R.id.device_registration_serial_number_text, "field 'serialNumberTextView'", TextView.class);
    target.purchaseDatePicker = Utils.findRequiredViewAsType(source, R.id.device_registration_purchase_date_picker, "field 'purchaseDatePicker'", DatePicker.class);
    target.purchaseLocationTextField = Utils.findRequiredViewAsType(source, R.id.device_registration_purchase_location_textfield, "field 'purchaseLocationTextField'", EditText.class);
    target.tipsForSuccessSwitch = Utils.findRequiredViewAsType(source, R.id.device_registration_tips_switch, "field 'tipsForSuccessSwitch'", SwitchCompat.class);
    target.promotionalOffersSwitch = Utils.findRequiredViewAsType(source, R.id.device_registration_offers_switch, "field 'promotionalOffersSwitch'", SwitchCompat.class);
    target.skipViewButton = Utils.findRequiredViewAsType(source, R.id.skip_view_button, "field 'skipViewButton'", Button.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", Button.class);
  }

  @Override
  public void unbind() {
    DeviceRegistrationViewController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as used, so a repeated unbind fails
    // instead of clearing the fields a second time.
    this.target = null;

    // Once these references are dropped the controller must not touch the views, and the views can
    // be collected with their layout.
    target.progressIndicator = null;
    target.emailTextField = null;
    target.serialNumberTextView = null;
    target.purchaseDatePicker = null;
    target.purchaseLocationTextField = null;
    target.tipsForSuccessSwitch = null;
    target.promotionalOffersSwitch = null;
    target.skipViewButton = null;
    target.continueButton = null;
  }
}
