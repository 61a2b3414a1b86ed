/*
 * Declares a device registration as six abstract accessors (email address, serial number, purchase
 * date and place, and two opt-in flags), which ImmutableQuellWebServiceDeviceRegistration
 * implements.
 */
package com.valrarel.quell.ui.deviceregistration;

import org.joda.time.LocalDate;

public abstract class QuellWebServiceDeviceRegistration {
    public abstract String emailAddress();

    public abstract String serialNumber();

    public abstract LocalDate purchaseDate();

    public abstract String purchaseLocation();

    public abstract Boolean wantsTipsForSuccess();

    public abstract Boolean wantsPromotionalOffers();
}
