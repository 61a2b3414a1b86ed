package com.valrarel.quell.ui.dashboard;

import rx.functions.Func1;

/**
 * Wraps a function that takes a DashboardIconViewModel and an int, and exposes it as an RxJava
 * Func1 over Integer.
 */
public final class _$$Lambda$DashboardIconViewModel$_B_4tcJUai2eHU__ABwF__ZppB4 implements Func1 {
    public final DashboardIconViewModel f$0;

    public _$$Lambda$DashboardIconViewModel$_B_4tcJUai2eHU__ABwF__ZppB4(DashboardIconViewModel dashboardIconViewModel) {
        this.f$0 = dashboardIconViewModel;
    }

    @Override
    public final Object call(Object obj) {
        // The cast and unboxing throw if obj is not an Integer or is null.
        return DashboardIconViewModel._lambda$_B_4tcJUai2eHU__ABwF__ZppB4(this.f$0, ((Integer) obj).intValue());
    }
}
