/*
 * Creates a new controller for the battery or electrode popup on each call, returned as the
 * PopupController base type.
 */
package com.valrarel.quell.ui.dashboard;

import com.valrarel.quell.ui.dashboard.electrode.ElectrodePopupController;

import javax.inject.Inject;

public class PopupControllerFactory {
    private static final String TAG = PopupControllerFactory.class.getSimpleName();

    @Inject
    public PopupControllerFactory() {}

    public PopupController batteryPopupController() {
        return new BatteryPopupController();
    }

    public PopupController electrodePopupController() {
        return new ElectrodePopupController();
    }
}
