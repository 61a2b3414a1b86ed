/*
 * A user-facing calibration error whose message resource is chosen by the caller, while its title
 * is always the unable-to-start-calibration string.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.R;
import com.valrarel.quell.exceptions.UserFacingException;

public class CalibrationException extends UserFacingException {
    private final int messageId;

    public CalibrationException(int messageId) {
        this.messageId = messageId;
    }

    @Override
    public int messageId() {
        return messageId;
    }

    @Override
    public int titleId() {
        return R.string.unable_to_start_calibration_message;
    }
}
