/*
 * Binds history-screen views to a HistoryViewModel, with subclasses naming their layout through
 * layoutId. Its shared helper marks the time-period button that matches the model's current
 * history period. Each subscription is tied to an unbind signal.
 */
package com.valrarel.quell.ui.history;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;

import com.valrarel.quell.history.DeviceHistoryPeriodType;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;

import rx.Observable;

public abstract class HistoryViewController implements ActivityViewController<HistoryViewModel> {

    private static final String TAG = HistoryViewController.class.getSimpleName();

    public abstract int layoutId();

    @Override
    public void bind(
                final Activity activity,
                final View controllerView,
                final HistoryViewModel viewModel,
                final Observable<?> unbindSignal
    ) {

    }

    /**
     * Subscribes through RxUtils.bindViewUpdate so each value of historyPeriodSignal restyles the
     * button until unbindSignal fires. The button for the matching period gets underlined,
     * fake-bold text, and every other button loses it.
     */
    protected void bindTimePeriodButton(HistoryViewModel historyViewModel,
                                        Button timePeriodButton,
                                        DeviceHistoryPeriodType periodType,
                                        Observable<?> unbindSignal) {
        RxUtils.bindViewUpdate(
                historyViewModel.historyPeriodSignal(),
                timePeriodButton,
                unbindSignal,
                (timePeriod) -> {
                    if (timePeriod == periodType) {
                        // OR-ing the two flags into the existing paint flags adds the styling
                        // without clearing unrelated flags such as antialiasing.
                        timePeriodButton.setPaintFlags(
                                timePeriodButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
                    } else {
                        // AND-ing with the complement of both flags clears only underline and
                        // fake-bold and leaves every other bit as it was.
                        timePeriodButton.setPaintFlags(
                                timePeriodButton.getPaintFlags() & (~ (Paint.UNDERLINE_TEXT_FLAG | Paint.FAKE_BOLD_TEXT_FLAG)));
                    }
                }
        );
    }

}
