/*
 * Connects the demographic form's views to a DemographicDataViewModel, passing the same
 * unbindSignal to every binding. bind() first lets ButterKnife fill the view fields, then binds
 * the explanation header. Each field (birth year, gender, height, weight) then gets three parts: a
 * value row whose button reports its row type, a picker fed by the view model, and, for height and
 * weight, a units radio group. The controller keeps no state beyond its view references.
 */
package com.valrarel.quell.ui.profile;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;
import com.valrarel.quell.R;
import com.valrarel.quell.profile.MeasurementUnits;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.ActivityViewController;
import com.valrarel.quell.ui.util.ViewUtils;
import com.valrarel.quell.util.Tuple2;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class DemographicDataViewController implements ActivityViewController<DemographicDataViewModel> {

	/**
	 * These fields are package-visible so the ButterKnife binding class can assign them, and they
	 * are null until bind() runs.
	 */
	@BindView(R.id.onboarding_title) TextView titleTextView;
	@BindView(R.id.explanation_textview) TextView explanationTextView;
	@BindView(R.id.explanation_spacer) Space explanationSpacer;

	@BindView(R.id.demographic_data_layout) RelativeLayout demographicDataLayout;

	@BindView(R.id.birthdate_button) Button birthdateButton;
	@BindView(R.id.birthdate_value_label) TextView birthdateValueLabel;
	@BindView(R.id.birthdate_picker) NumberPicker birthdatePicker;

	@BindView(R.id.gender_button) Button genderButton;
	@BindView(R.id.gender_value_label) TextView genderValueLabel;
	@BindView(R.id.gender_picker) NumberPicker genderPicker;

	@BindView(R.id.height_button) Button heightButton;
	@BindView(R.id.height_value_label) TextView heightValueLabel;
	@BindView(R.id.height_picker) NumberPicker heightPicker;
	@BindView(R.id.height_units_radio_group) RadioGroup heightUnitsRadioGroup;

	@BindView(R.id.weight_button) Button weightButton;
	@BindView(R.id.weight_value_label) TextView weightValueLabel;
	@BindView(R.id.weight_picker) NumberPicker weightPicker;
	@BindView(R.id.weight_units_radio_group) RadioGroup weightUnitsRadioGroup;

	@Inject
	public DemographicDataViewController() {
	}

	@Override
	public void bind(final Activity activity,
	                 final View view,
	                 final DemographicDataViewModel viewModel,
	                 final Observable<?> unbindSignal) {
		// This has to come first, because every binding below reads view fields that are null
		// until ButterKnife fills them from view.
		ButterKnife.bind(this, view);
		// The title and the explanation text share one visibility signal, so they appear and
		// disappear together, while the spacer follows its own signal.
		RxUtils.bindVisibility(viewModel.explanationTextVisibilitySignal(), titleTextView, unbindSignal);
		RxUtils.bindVisibility(viewModel.explanationTextVisibilitySignal(), explanationTextView, unbindSignal);
		RxUtils.bindVisibility(viewModel.explanationSpacerVisibilitySignal(), explanationSpacer, unbindSignal);
		RxUtils.bindTextViewHtml(viewModel.explanationHtmlTextSignal(), explanationTextView, viewModel.explanationLinkClickCommand(), unbindSignal);
		// A BiMap allows the mapping to be read both ways, from button id to units and from units
		// to button id. The builder throws at build() if an id or a units value is repeated.
		final BiMap<Integer, MeasurementUnits> newHeightUnitsButtonIdToUnitsMap = ImmutableBiMap.<Integer, MeasurementUnits>builder()
				.put(R.id.height_units_imperial_button, MeasurementUnits.IMPERIAL)
				.put(R.id.height_units_metric_button, MeasurementUnits.METRIC)
				.build();
		// Weight needs its own map because its radio group uses different button ids, even though
		// it maps to the same two units as height.
		final BiMap<Integer, MeasurementUnits> newWeightUnitsButtonIdToUnitsMap = ImmutableBiMap.<Integer, MeasurementUnits>builder()
				.put(R.id.weight_units_imperial_button, MeasurementUnits.IMPERIAL)
				.put(R.id.weight_units_metric_button, MeasurementUnits.METRIC)
				.build();
		// Each data row is followed by the picker of the same field, for example BIRTH_YEAR with
		// BIRTH_YEAR_PICKER, and height and weight also add a units chooser.
		bindDataRow(DemographicDataRowType.BIRTH_YEAR, birthdateValueLabel, birthdateButton, viewModel, unbindSignal);
		bindPickerRow(DemographicDataRowType.BIRTH_YEAR_PICKER, birthdatePicker, viewModel, DemographicDataViewModel::birthYearOptionsSignal, DemographicDataViewModel::birthYearCurrentOptionSignal, DemographicDataViewModel::birthYearUpdateCommand, unbindSignal);
		bindDataRow(DemographicDataRowType.GENDER, genderValueLabel, genderButton, viewModel, unbindSignal);
		bindPickerRow(DemographicDataRowType.GENDER_PICKER, genderPicker, viewModel, DemographicDataViewModel::genderOptionsSignal, DemographicDataViewModel::genderCurrentOptionSignal, DemographicDataViewModel::genderUpdateCommand, unbindSignal);
		bindDataRow(DemographicDataRowType.HEIGHT, heightValueLabel, heightButton, viewModel, unbindSignal);
		bindMeasurementUnitsChooser(DemographicDataRowType.HEIGHT, heightUnitsRadioGroup, newHeightUnitsButtonIdToUnitsMap, viewModel, unbindSignal);
		bindPickerRow(DemographicDataRowType.HEIGHT_PICKER, heightPicker, viewModel, DemographicDataViewModel::heightOptionsSignal, DemographicDataViewModel::heightCurrentOptionSignal, DemographicDataViewModel::heightUpdateCommand, unbindSignal);
		bindDataRow(DemographicDataRowType.WEIGHT, weightValueLabel, weightButton, viewModel, unbindSignal);
		bindMeasurementUnitsChooser(DemographicDataRowType.WEIGHT, weightUnitsRadioGroup, newWeightUnitsButtonIdToUnitsMap, viewModel, unbindSignal);
		bindPickerRow(DemographicDataRowType.WEIGHT_PICKER, weightPicker, viewModel, DemographicDataViewModel::weightOptionsSignal, DemographicDataViewModel::weightCurrentOptionSignal, DemographicDataViewModel::weightUpdateCommand, unbindSignal);
	}

	/**
	 * The label's text and colour come from per-row signals keyed by rowType. A tap on the button
	 * sends rowType into the one shared selectRowCommand, which lets the view model tell which row
	 * was chosen.
	 */
	private static void bindDataRow(final DemographicDataRowType rowType, final TextView valueLabel, final Button button, final DemographicDataViewModel viewModel, final Observable<?> unbindSignal) {
		RxUtils.bindTextView(viewModel.valueTextSignalForRow(rowType), valueLabel, unbindSignal);
		RxUtils.bindTextColor(viewModel.textColorSignalForRow(rowType), valueLabel, unbindSignal);
		RxUtils.bindCommand(viewModel.selectRowCommand(), button, rowType, unbindSignal);
	}

	/**
	 * Binds one picker whose options have type T. The three Func1 arguments select, from the view
	 * model, the list of (value, label) options, the current value signal and the update command.
	 * This lets one method serve birth year, gender, height and weight despite their different
	 * value types.
	 */
	private <T> void bindPickerRow(final DemographicDataRowType pickerIndex,
	                               final NumberPicker picker,
	                               final DemographicDataViewModel viewModel,
	                               final Func1<DemographicDataViewModel, Observable<List<Tuple2<T, String>>>> optionsSignalFieldMapping,
	                               final Func1<DemographicDataViewModel, Observable<T>> selectedOptionSignalFieldMapping,
	                               final Func1<DemographicDataViewModel, RxInputCommand<Void, T>> updateCommandFieldMapping,
	                               final Observable<?> unbindSignal) {
		ViewUtils.fixNumberPicker(picker);
		RxUtils.bindVisibility(viewModel.visibilitySignalForPickerRow(pickerIndex), picker, unbindSignal);
		// The options and current-value signals feed the picker, and its update command carries
		// the user's choice of T back to the view model.
		RxUtils.bindNumberPickerCommand(updateCommandFieldMapping.call(viewModel), picker, optionsSignalFieldMapping.call(viewModel), selectedOptionSignalFieldMapping.call(viewModel), unbindSignal);
	}

	/**
	 * Only the visibility signal depends on measurementUnitsRowType. Every call uses the same
	 * update command and current-option signal, so the height and weight groups drive and show one
	 * shared units setting.
	 */
	private void bindMeasurementUnitsChooser(final DemographicDataRowType measurementUnitsRowType, final RadioGroup radioGroup, final BiMap<Integer, MeasurementUnits> buttonIdToUnitsMap, final DemographicDataViewModel viewModel, final Observable<?> unbindSignal) {
		RxUtils.bindRadioGroupCommand(viewModel.measurementUnitsUpdateCommand(), radioGroup, viewModel.measurementUnitsCurrentOptionSignal(), buttonIdToUnitsMap, unbindSignal);
		RxUtils.bindVisibility(viewModel.unitsChooserVisibilitySignalForRow(measurementUnitsRowType), radioGroup, unbindSignal);
	}
}
