/*
 * A user-facing error for a failed virtual button command: the caller picks the message resource
 * ID, while the title is always the same string resource.
 */
package com.valrarel.quell.device;

import com.valrarel.quell.R;
import com.valrarel.quell.exceptions.UserFacingException;

public class VirtualButtonCommandException extends UserFacingException {

    private final int errorDescriptionId;

    public VirtualButtonCommandException(int errorDescriptionId) {
        this.errorDescriptionId = errorDescriptionId;
    }

    @Override
    public int messageId() {
        return errorDescriptionId;
    }

    @Override
    public int titleId() {
        return R.string.unable_to_write_vb_command_error_title;
    }
}
