/*
 * Turns streams of typed text into streams of validity flags: an email address is valid when it is
 * non-empty, and a password when it has at least 8 characters.
 */
package com.valrarel.quell.account;

import javax.inject.Inject;

import rx.Observable;

public class AccountCredentialsValidator
{
    @Inject
    public AccountCredentialsValidator()
    {
    }

    public Observable<Boolean> isValidEmailAddress(Observable<String> textChange)
    {
        return textChange.map(emailAddress -> emailAddress.length() > 0);
    }

    public Observable<Boolean> isValidPassword(Observable<String> textChange)
    {
        // A password of "abc12345" (8 characters) maps to true, and "abc1234" (7 characters) maps
        // to false.
        return textChange.map(password -> password.length() >= 8);
    }
}
