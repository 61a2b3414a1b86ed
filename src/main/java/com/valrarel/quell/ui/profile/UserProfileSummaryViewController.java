/*
 * Connects the profile summary screen's views to its view model. bind first resolves the header
 * and nine category cells from the root view. It then wires the header text together with its link
 * click command. For each cell it wires the tap command, the checkmark visibility and the
 * last-updated label. Every binding is given onDestroySignal, so it lasts only as long as that
 * signal allows. The view fields are null until bind has run, because only ButterKnife sets them.
 */
package com.valrarel.quell.ui.profile;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.profile.UserProfileCategoryType;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;

import javax.inject.Inject;

import rx.Observable;

public class UserProfileSummaryViewController implements ActivityViewController<UserProfileSummaryViewModel> {
    @BindView(R.id.header_text_view) TextView headerTextView;

    @BindView(R.id.demographic_data_cell) UserProfileSummaryCell demographicDataCell;
    @BindView(R.id.goal_cell) UserProfileSummaryCell goalCell;
    @BindView(R.id.medical_history_cell) UserProfileSummaryCell medicalHistoryCell;
    @BindView(R.id.pain_anatomy_cell) UserProfileSummaryCell painAnatomyCell;
    @BindView(R.id.pain_duration_cell) UserProfileSummaryCell painDurationCell;
    @BindView(R.id.pain_pattern_cell) UserProfileSummaryCell painPatternCell;
    @BindView(R.id.pain_frequency_cell) UserProfileSummaryCell painFrequencyCell;
    @BindView(R.id.pain_catastrophizing_cell) UserProfileSummaryCell painCatastrophizingCell;
    @BindView(R.id.weather_sensitivity_cell) UserProfileSummaryCell weatherSensitivityCell;

    @Inject
    public UserProfileSummaryViewController() {
    }

    @Override
    public void bind(
            Activity activity,
            View rootView,
            UserProfileSummaryViewModel viewModel,
            Observable<?> onDestroySignal) {
        // Must come first: the RxUtils calls below read the view fields this call fills, and would
        // receive null without it.
        ButterKnife.bind(this, rootView);

        RxUtils.bindTextViewHtml(
                viewModel.headerTextSignal(),
                headerTextView,
                viewModel.headerLinkClickCommand(),
                onDestroySignal);

        // The category passed here only selects which checkmark and date signals a cell shows; the
        // tap destination comes from the cell's view id. Each pairing must therefore agree with
        // the view model's categoryFromViewId, or a cell would show one category's state but open
        // another.
        bindCell(UserProfileCategoryType.DEMOGRAPHIC_DATA, demographicDataCell, viewModel, onDestroySignal);
        bindCell(UserProfileCategoryType.GOALS, goalCell, viewModel, onDestroySignal);
        bindCell(UserProfileCategoryType.MEDICAL_HISTORY, medicalHistoryCell, viewModel, onDestroySignal);
        bindCell(UserProfileCategoryType.PAIN_ANATOMY, painAnatomyCell, viewModel, onDestroySignal);
        bindCell(UserProfileCategoryType.PAIN_DURATION, painDurationCell, viewModel, onDestroySignal);
        bindCell(UserProfileCategoryType.PAIN_PATTERN, painPatternCell, viewModel, onDestroySignal);
        bindCell(UserProfileCategoryType.PAIN_FREQUENCY, painFrequencyCell, viewModel, onDestroySignal);
        bindCell(UserProfileCategoryType.PAIN_CATASTROPHIZING, painCatastrophizingCell, viewModel, onDestroySignal);
        bindCell(UserProfileCategoryType.WEATHER_SENSITIVITY, weatherSensitivityCell, viewModel, onDestroySignal);
    }

    private void bindCell(
            UserProfileCategoryType categoryType,
            UserProfileSummaryCell cell,
            UserProfileSummaryViewModel viewModel,
            Observable<?> onDestroySignal) {
        // All nine cells share one select command; it receives the tapped view, and the view model
        // tells cells apart by that view's id.
        RxUtils.bindCommand(viewModel.selectRowCommand(), cell, onDestroySignal);
        // The signal emits View.VISIBLE or View.INVISIBLE, which is applied to the cell's
        // checkmark image.
        RxUtils.bindVisibility(viewModel.checkmarkVisibilitySignalForCategory(categoryType), cell.checkmarkImageView(), onDestroySignal);
        RxUtils.bindTextView(viewModel.lastUpdatedTextSignalForCategory(categoryType), cell.lastUpdatedLabel(), onDestroySignal);
    }
}
