/*
 * User-facing error for when sleep position tracking cannot start: the message comes from the
 * resource id the caller passes in, while the title is always the same fixed string resource.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.R;
import com.valrarel.quell.exceptions.UserFacingException;

public class SleepPositionTrackingException extends UserFacingException {

    private final int messageId;

    public SleepPositionTrackingException(int messageId) {
        this.messageId = messageId;
    }

    @Override
    public int messageId() {
        return messageId;
    }

    @Override
    public int titleId() {
        return R.string.unable_to_start_sleep_position_tracking_title;
    }
}
