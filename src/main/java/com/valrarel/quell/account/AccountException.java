/*
 * Account error shown to the user, with a title resource id and either a message resource id or a
 * ready-made message text.
 */
package com.valrarel.quell.account;

import com.valrarel.quell.exceptions.UserFacingException;

public class AccountException extends UserFacingException
{
    private final int titleId;
    private final int messageId;

    public AccountException(int titleId, int messageId)
    {
        // No text message is passed on; the text comes from messageId.
        super(null);
        this.titleId = titleId;
        this.messageId = messageId;
    }

    public AccountException(int titleId, String message)
    {
        super(message);
        this.titleId = titleId;
        // -1 marks that there is no message resource and that the text given to super should be
        // shown.
        this.messageId = -1;
    }

    @Override
    public int titleId()
    {
        return titleId;
    }

    @Override
    public int messageId()
    {
        return messageId;
    }
}
