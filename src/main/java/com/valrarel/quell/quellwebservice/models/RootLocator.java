/*
 * Declares six accessors, each returning a locator path string for one kind of resource.
 */
package com.valrarel.quell.quellwebservice.models;

public interface RootLocator {
    String usersLocatorPath();

    String cbtInsightsLocatorPath();

    String deviceRegistrationsLocatorPath();

    String sessionsLocatorPath();

    String passwordsLocatorPath();

    String quotesLocatorPath();
}
