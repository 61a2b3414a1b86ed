/*
 * Maps each emitted battery level to display text: the value is cast to Integer, unboxed and
 * passed with the held view model to batteryLevelText.
 */
package com.valrarel.quell.ui.dashboard;

import rx.functions.Func1;

public final class BatteryLevelTextFunction implements Func1 {
    public final DashboardIconViewModel viewModel;

    public BatteryLevelTextFunction(DashboardIconViewModel dashboardIconViewModel) {
        this.viewModel = dashboardIconViewModel;
    }

    @Override
    public final Object call(Object obj) {
        return DashboardIconViewModel.batteryLevelText(this.viewModel, ((Integer) obj).intValue());
    }
}
