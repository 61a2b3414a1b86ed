/*
 * Describes a session as an email, a token, a map of permission names to flags, and a set of
 * locator path strings, all supplied by subclasses. The two concrete helpers pass the email and
 * the token through StringUtils.base64Encode.
 */
package com.valrarel.quell.quellwebservice.models;

import com.valrarel.quell.util.StringUtils;

import java.util.Map;

public abstract class Session {
    public abstract String email();
    public abstract String token();
    public abstract Map<String, Boolean> permissions();
    public abstract String userLocatorPath();
    public abstract String achievementsLocatorPath();
    public abstract String ratingEntriesLocatorPath();
    public abstract String deviceTraceEntriesLocatorPath();
    public abstract String historyAuditEntriesLocatorPath();
    public abstract String dailyHistoryValuesLocatorPath();
    public abstract String passwordLocatorPath();
    public abstract String profilesLocatorPath();
    public abstract String confirmationEmailRequestsLocatorPath();
    public abstract String weatherNotificationsLocatorPath();

    /**
     * Encodes again on each call and caches nothing, so the result always follows the current
     * email() of the subclass.
     */
    public String encodedEmail() {
        return StringUtils.base64Encode(email());
    }

    public String encodedToken() {
        return StringUtils.base64Encode(token());
    }
}
