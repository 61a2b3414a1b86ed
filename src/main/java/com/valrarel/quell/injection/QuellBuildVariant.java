/*
 * Lists the app's build variants and maps their lowercase string names to constants.
 */
package com.valrarel.quell.injection;

public enum QuellBuildVariant {
    DEVELOPER,
    SIMULATED_BLUETOOTH,
    APP_STORE;

    /**
     * Null throws before any comparison. Matching is exact and case-sensitive, so "developer"
     * gives DEVELOPER, while "Developer" falls through to the exception.
     */
    public static QuellBuildVariant of(String buildVariant) {
        if (buildVariant == null) {
            throw new RuntimeException("null build variant");
        }
        if (buildVariant.contentEquals("developer")) {
            return DEVELOPER;
        } else if (buildVariant.contentEquals("simulated_bluetooth")) {
            return SIMULATED_BLUETOOTH;
        } else if (buildVariant.contentEquals("app_store")) {
            return APP_STORE;
        }
        throw new RuntimeException("Bad build variant: " + buildVariant);
    }
}
