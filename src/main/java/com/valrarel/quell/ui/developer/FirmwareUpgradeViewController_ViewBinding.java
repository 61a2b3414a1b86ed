/*
 * Assigns FirmwareUpgradeViewController's eight annotated view fields from a root view, and clears
 * them again on unbind. The constructor looks up each id and casts it to the field's widget type.
 * unbind works only once, because it drops its target reference before nulling the fields.
 */
package com.valrarel.quell.ui.developer;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrarel.quell.R;

public class FirmwareUpgradeViewController_ViewBinding implements Unbinder {
  private FirmwareUpgradeViewController target;

  public FirmwareUpgradeViewController_ViewBinding(FirmwareUpgradeViewController target,
      View source) {
    this.target = target;

    // The quoted field name is used in the error if the id is missing from the layout or the view
    // has the wrong type.
    target.pickImageButton = Utils.findRequiredViewAsType(source, R.id.ota_pick_image_button, "field 'pickImageButton'", Button.class);
    target.startTransferButton = Utils.findRequiredViewAsType(source, R.id.ota_initialize_transfer_button, "field 'startTransferButton'", Button.class);
    target.sendDataButton = Utils.findRequiredViewAsType(source, R.id.ota_send_data_button, "field 'sendDataButton'", Button.class);
    target.progressLabel = Utils.findRequiredViewAsType(source, R.id.ota_progress_label, "field 'progressLabel'", TextView.class);
    target.firmwareFilenameLabel = Utils.findRequiredViewAsType(source, R.id.firmware_filename_label, "field 'firmwareFilenameLabel'", TextView.class);
    target.checksumLabel = Utils.findRequiredViewAsType(source, R.id.ota_checksum_label, "field 'checksumLabel'", TextView.class);
    target.connectionStatusLabel = Utils.findRequiredViewAsType(source, R.id.connection_status_label, "field 'connectionStatusLabel'", TextView.class);
    target.deviceStateLabel = Utils.findRequiredViewAsType(source, R.id.device_state_label, "field 'deviceStateLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    FirmwareUpgradeViewController target = this.target;
    // A second call to unbind fails here, since the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a later unbind fails at the check above.
    this.target = null;

    target.pickImageButton = null;
    target.startTransferButton = null;
    target.sendDataButton = null;
    target.progressLabel = null;
    target.firmwareFilenameLabel = null;
    target.checksumLabel = null;
    target.connectionStatusLabel = null;
    target.deviceStateLabel = null;
  }
}
