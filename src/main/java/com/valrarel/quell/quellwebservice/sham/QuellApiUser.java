/*
 * Describes a stored user: numeric id, email, password, auth token and the URL path of each of its
 * sub-resources, all of which QuellApiStorage.addNewUser derives from the id. The base isConfirmed
 * returns false unless a subclass overrides it.
 */
package com.valrarel.quell.quellwebservice.sham;

public abstract class QuellApiUser {

    public abstract int userId();

    public abstract String locatorPath();
    public abstract String authToken();

    public abstract String historyAuditEntriesLocatorPath();
    public abstract String dailyHistoryValuesLocatorPath();
    public abstract String passwordLocatorPath();
    public abstract String confirmationEmailRequestsLocatorPath();
    public abstract String deviceTraceEntriesLocatorPath();
    public abstract String ratingEntriesLocatorPath();
    public abstract String profilesLocatorPath();
    public abstract String weatherNotificationsLocatorPath();
    public abstract String achievementsLocatorPath();
    public abstract String email();
    public abstract String password();

    public boolean isConfirmed() {
        return false;
    }
}
