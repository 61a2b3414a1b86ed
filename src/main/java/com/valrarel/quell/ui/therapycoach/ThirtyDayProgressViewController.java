/*
 * Wires the thirty-day progress card's widgets to its view model. bind() first fills the five
 * annotated widget fields from the given view. It then subscribes four text views to the model's
 * string signals and the button to its command, with every subscription tied to viewLifetime.
 */
package com.valrarel.quell.ui.therapycoach;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;

import javax.inject.Inject;

import rx.Observable;

public class ThirtyDayProgressViewController implements ActivityViewController<ThirtyDayProgressViewModel> {

    @BindView(R.id.calendar_day_title)
    TextView calendarDayTitle;

    @BindView(R.id.calendar_day_value)
    TextView calendarDayValue;

    @BindView(R.id.progress_title)
    TextView progressTitle;

    @BindView(R.id.progress_description)
    TextView progressDescription;

    @BindView(R.id.view_progress_button)
    Button viewProgressButton;

    @Inject
    public ThirtyDayProgressViewController() {
    }

    @Override
    public void bind(
            Activity activity,
            View view,
            ThirtyDayProgressViewModel viewModel,
            Observable<?> viewLifetime
    ) {
        // This must run before the RxUtils calls, because they read the fields it fills; a layout
        // missing one of the ids fails here instead of later.
        ButterKnife.bind(this, view);

        RxUtils.bindTextView(viewModel.calendarLabelTextSignal(), calendarDayTitle, viewLifetime);
        RxUtils.bindTextView(viewModel.currentDaySignal(), calendarDayValue, viewLifetime);

        RxUtils.bindTextView(viewModel.titleSignal(), progressTitle, viewLifetime);
        RxUtils.bindTextView(viewModel.progressDescriptionTextSignal(), progressDescription, viewLifetime);

        // Taps on the button drive viewProgressCommand only while viewLifetime allows.
        RxUtils.bindCommand(viewModel.viewProgressCommand(), viewProgressButton, viewLifetime);
    }
}
