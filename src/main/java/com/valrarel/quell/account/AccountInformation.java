/*
 * Read-only view of an account: status, email, permission flags and signed-out alert tracking.
 */
package com.valrarel.quell.account;

import java.util.Map;

import org.joda.time.DateTime;

public interface AccountInformation
{
    AccountStatusType status();

    String email();

    Map<String, Boolean> permissions();

    Integer signedOutAlertShownCount();

    DateTime signedOutAlertLastShownAt();
}
