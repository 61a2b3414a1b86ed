/*
 * Reports a refused setting change to the user; the caller picks the message resource, while the
 * title is always the unable-to-save-setting alert string.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.R;
import com.valrarel.quell.exceptions.UserFacingException;

public class NotAllowedException extends UserFacingException {
  private final int messageId;

  public NotAllowedException (int messageId) {
    this.messageId = messageId;
  }

  @Override
  public int messageId() {
    return messageId;
  }

  @Override
  public int titleId() {
    return R.string.unable_to_save_setting_alert_title;
  }
}
