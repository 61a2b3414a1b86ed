package com.valrarel.quell.account;

public enum AccountStatusType
{
    /**
     * No account choice has been made.
     */
    NONE,
    SKIPPED,
    /**
     * The user's email has not been confirmed.
     */
    UNCONFIRMED,
    /**
     * The user's email has been confirmed.
     */
    CONFIRMED,
    /**
     * The user has been logged out of the client-side application
     */
    SIGNED_OUT,
    /**
     * The user's account has been deleted from the cloud.
     */
    DELETED;

    /**
     * Any unknown or null name maps to NONE, since valueOf throws for both.
     */
    public static AccountStatusType toEnum(String name)
    {
        try
        {
            return valueOf(name);
        }
        catch (Exception x)
        {
            return NONE;
        }
    }

    /**
     * Only UNCONFIRMED and CONFIRMED count as signed in; SKIPPED, SIGNED_OUT, DELETED and NONE do
     * not.
     */
    public boolean isSignedInState(){
        switch (this){
            case CONFIRMED:
            case UNCONFIRMED:
                return true;
            default:
                return false;
        }
    }
}
