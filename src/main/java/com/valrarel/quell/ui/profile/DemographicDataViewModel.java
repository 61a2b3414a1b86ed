/*
 * Supplies the Rx streams and commands behind a profile screen for birth year, gender, height,
 * weight and measurement units, plus an explanatory header. Every value stream comes from one
 * shared, replayed user-profile stream. Each update command reads one snapshot of that profile,
 * rebuilds it with the changed field and a fresh demographicsUpdatedAt time, persists it through
 * AppRepository, and writes the stored profile into app state. Selecting a row toggles which
 * picker is open in a BehaviorSubject, and the visibility and colour streams read from it.
 * setOnboarding switches the header between its explanation text and a spacer.
 */
package com.valrarel.quell.ui.profile;

import android.view.View;

import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.profile.Gender;
import com.valrarel.quell.profile.ImmutableUserProfile;
import com.valrarel.quell.profile.MeasurementUnits;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.util.ListUtils;
import com.valrarel.quell.util.Tuple2;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action2;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class DemographicDataViewModel {

    /**
     * These fallbacks only set where a picker starts when the profile has no value. The matching
     * text streams show an empty string or the helper's output instead.
     */
    private static final Gender DEFAULT_GENDER = Gender.UNSPECIFIED;
    private static final Double DEFAULT_HEIGHT_CM = 172d;
    private static final Double DEFAULT_WEIGHT_KG = 68d;
    private static final int DEFAULT_BIRTH_YEAR = 1970;

    private final AppContext appContext;
    private final Clock clock;

    private final AppRepository appRepository;

    /**
     * Holds the single picker row that is open, or absent when none is. Only absent or one of the
     * four *_PICKER values is ever pushed into it, because selectRowCommand writes only
     * pickerRowForDataRow results for DATA rows.
     */
    private final BehaviorSubject<Optional<DemographicDataRowType>> editingRowSubject;
    /**
     * Starts false, so the explanation text is hidden and the spacer is shown until
     * setOnboarding(true) is called.
     */
    private final BehaviorSubject<Boolean> isOnboardingSubject;

    private final Observable<Integer> explanationTextVisibilitySignal;
    private final Observable<Integer> explanationSpacerVisibilitySignal;
    private final RxInputCommand<Void, String> explanationLinkClickCommand;
    private final Observable<String> explanationHtmlTextSignal;

    private final RxInputCommand<Void, DemographicDataRowType> selectRowCommand;

    private final Observable<UserProfile> userProfileSignal;

    private final Observable<MeasurementUnits> measurementUnitsSignal;
    private final RxInputCommand<Void, MeasurementUnits> measurementUnitsUpdateCommand;

    private final Observable<List<Tuple2<Integer, String>>> birthYearOptionsSignal;
    private final Observable<Integer> birthYearCurrentOptionSignal;
    private final Observable<String> birthYearTextSignal;
    private final RxInputCommand<Void, Integer> birthYearUpdateCommand;

    private final Observable<List<Tuple2<Gender, String>>> genderOptionsSignal;
    private final Observable<Gender> genderCurrentOptionSignal;
    private final Observable<String> genderTextSignal;
    private final RxInputCommand<Void, Gender> genderUpdateCommand;

    private final Observable<String> heightTextSignal;
    private final Observable<List<Tuple2<Double, String>>> heightOptionsSignal;
    private final Observable<Double> heightCurrentOptionSignal;
    private final RxInputCommand<Void, Double> heightUpdateCommand;

    private final Observable<String> weightTextSignal;
    private final Observable<List<Tuple2<Double, String>>> weightOptionsSignal;
    private final Observable<Double> weightCurrentOptionSignal;
    private final RxInputCommand<Void, Double> weightUpdateCommand;

    @Inject
    public DemographicDataViewModel(
            AppContext appContext,
            Clock clock,
            DemographicDataHelper demographicDataHelper,
            AppRepository appRepository,
            UserLocale userLocale,
            NavigationCoordinator navigationCoordinator) {
        this.appContext = appContext;
        this.clock = clock;
        this.appRepository = appRepository;

        editingRowSubject = BehaviorSubject.create(Optional.absent());
        isOnboardingSubject = BehaviorSubject.create(false);

        explanationTextVisibilitySignal = isOnboardingSubject.compose(RxUtils.visibilitySignal());
        // Uses the negation of the onboarding flag, so at any moment exactly one of the text and
        // the spacer is visible.
        explanationSpacerVisibilitySignal =
                isOnboardingSubject.compose(RxUtils.not()).compose(RxUtils.visibilitySignal());
        explanationLinkClickCommand = new RxInputCommand<>(unused ->
                navigationCoordinator.handleShowingPrivacyPolicy());
        // Built once at construction. The privacy policy URL and title are put into an HTML
        // anchor, and that anchor is substituted into the summary header string.
        explanationHtmlTextSignal = Observable.just(
                appContext.getString(R.string.user_profile_summary_header_text,
                        String.format(
                                Locale.getDefault(),
                                "<a href=\"%s\">%s</a>",
                                appContext.getString(R.string.privacy_policy_url),
                                appContext.getString(R.string.privacy_policy_title)))
        );

        // Only DATA rows have an effect; picker and INVALID rows pass through untouched. Selecting
        // HEIGHT with nothing open stores HEIGHT_PICKER, and selecting HEIGHT again stores absent.
        // Selecting WEIGHT while HEIGHT_PICKER is open switches directly to WEIGHT_PICKER. The
        // command emits no items and only completes.
        selectRowCommand = new RxInputCommand<>(rowType -> {
            Timber.v("Executing selectRowCommand(%s)", rowType);
            // take(1) reads just the current value, so the value pushed by onNext below is not fed
            // back into this same chain.
            return editingRowSubject.take(1)
                    .doOnNext(editingRow -> {
                        if (cellTypeForRow(rowType) == DemographicDataCellType.DATA) {
                            DemographicDataRowType pickerRow = pickerRowForDataRow(rowType);
                            boolean isRowEditing = editingRow.isPresent() &&
                                    editingRow.get().equals(pickerRow);
                            editingRowSubject.onNext(isRowEditing ? Optional.absent() : Optional.of(pickerRow));
                        }
                    })
                    .ignoreElements()
                    .cast(Void.class);
        });

        // replay(1) with autoConnect shares one upstream subscription across every derived stream
        // and hands late subscribers the latest profile at once. The connection opens on the first
        // subscription and stays open after subscribers leave.
        userProfileSignal = appContext.appStateHolder().userProfileSignal()
                .replay(1)
                .autoConnect();

        // Worked out again for each profile emission. The locale default is used until the profile
        // stores units explicitly.
        measurementUnitsSignal = userProfileSignal
                .map(UserProfile::measurementUnits)
                .map(optionalMeasurementUnits -> optionalMeasurementUnits.isPresent() ?
                        optionalMeasurementUnits.get() :
                        userLocale.defaultMeasurementUnits());
        // Takes one profile snapshot, sets the chosen units and the current time, and persists the
        // result. The new profile then reaches subscribers through the app state.
        measurementUnitsUpdateCommand = new RxInputCommand<>(measurementUnits ->
                userProfileSignal
                        .take(1)
                        .switchMap(userProfile -> persistUserProfile(
                                ImmutableUserProfile.builder()
                                        .from(userProfile)
                                        .measurementUnits(measurementUnits)
                                        .demographicsUpdatedAt(clock.now())
                                        .build())));


        Observable<Optional<Integer>> birthYearSignal = userProfileSignal
                .map(UserProfile::birthYear);
        // defer postpones building the options until the first subscription. replay(1) with
        // autoConnect then builds the list once and reuses it.
        birthYearOptionsSignal = Observable.defer(() ->
                    Observable.just(demographicDataHelper.makeBirthYearOptions()))
                .replay(1)
                .autoConnect();
        birthYearCurrentOptionSignal = birthYearSignal.map(optionalBirthYear ->
                optionalBirthYear.isPresent() ?
                        optionalBirthYear.get() :
                        DEFAULT_BIRTH_YEAR);
        birthYearTextSignal = birthYearSignal.map(optionalBirthYear ->
                optionalBirthYear.isPresent() ?
                        optionalBirthYear.get().toString() :
                        "");
        // false because birth year does not depend on units, so the stored units are left as they
        // are.
        birthYearUpdateCommand = makeUpdateCommand(
                ImmutableUserProfile.Builder::birthYear,
                false);

        Observable<Optional<Gender>> genderSignal = userProfileSignal
                .map(UserProfile::gender);
        genderOptionsSignal = Observable.defer(() ->
                    Observable.just(demographicDataHelper.makeGenderOptions()))
                .replay(1)
                .autoConnect();
        genderCurrentOptionSignal = genderSignal.map(optionalGender ->
                optionalGender.isPresent() ?
                        optionalGender.get() :
                        DEFAULT_GENDER);
        // Finds the gender's display label in the options list, or gives an empty string when the
        // gender is not listed. switchMap drops an unfinished lookup when a newer gender arrives.
        genderTextSignal = genderSignal.switchMap(optionalGender -> {
            if (optionalGender.isPresent()) {
                return genderOptionsSignal
                        .take(1)
                        .map(genderOptions -> textForOption(optionalGender.get(), genderOptions));
            } else {
                return Observable.just("");
            }
        });
        genderUpdateCommand = makeUpdateCommand(
                ImmutableUserProfile.Builder::gender,
                false);

        Observable<Optional<Double>> heightSignal = userProfileSignal
                .map(UserProfile::heightCM);
        // zip pairs the nth height with the nth units value. Both are mapped from the same
        // replayed profile stream, so they stay in step at one pair per profile.
        heightTextSignal = Observable.zip(
                heightSignal,
                measurementUnitsSignal,
                demographicDataHelper::stringForHeight);
        // distinctUntilChanged rebuilds the option list only when the units really change, not on
        // every profile edit. The result is cached for later subscribers.
        heightOptionsSignal = measurementUnitsSignal
                .distinctUntilChanged()
                .map(demographicDataHelper::makeHeightOptions)
                .replay(1)
                .autoConnect();
        // Restarts whenever the option list changes and keeps only the option values, using a lazy
        // Guava view. It passes the stored height, or 172.0 when none is stored, to
        // ListUtils.elementClosestTo. distinctUntilChanged skips repeated heights. The 50 ms
        // debounce merges rapid changes, and its output arrives on RxJava's computation scheduler.
        heightCurrentOptionSignal = heightOptionsSignal
                .map(options -> Lists.transform(options, Tuple2::first))
                .switchMap(options -> heightSignal
                            .distinctUntilChanged()
                            .debounce(50, TimeUnit.MILLISECONDS)
                            .map(optionalHeight ->
                                    ListUtils.elementClosestTo(
                                            optionalHeight.or(DEFAULT_HEIGHT_CM),
                                            options)));
        // true so that saving a height also writes the units in effect. A locale-derived default
        // therefore becomes explicit in the profile together with the value.
        heightUpdateCommand = makeUpdateCommand(
                ImmutableUserProfile.Builder::heightCM,
                true);

        Observable<Optional<Double>> weightSignal = userProfileSignal
                .map(UserProfile::weightKG);
        weightTextSignal = Observable.zip(
                weightSignal,
                measurementUnitsSignal,
                demographicDataHelper::stringForWeight);
        weightOptionsSignal = measurementUnitsSignal
                .distinctUntilChanged()
                .map(demographicDataHelper::makeWeightOptions)
                .replay(1)
                .autoConnect();
        // Works the same way as the height chain, with 68.0 kg used when no weight is stored.
        weightCurrentOptionSignal = weightOptionsSignal
                .map(options -> Lists.transform(options, Tuple2::first))
                .switchMap(options -> weightSignal
                        .distinctUntilChanged()
                        .debounce(50, TimeUnit.MILLISECONDS)
                        .map(optionalWeight ->
                                ListUtils.elementClosestTo(
                                        optionalWeight.or(DEFAULT_WEIGHT_KG),
                                        options)));
        weightUpdateCommand = makeUpdateCommand(
                ImmutableUserProfile.Builder::weightKG,
                true);
    }

    /**
     * Linear scan that returns the label of the first entry whose key equals option, or an empty
     * string when no entry matches. option must not be null, because equals is called on it.
     */
    private <T>String textForOption(T option, List<Tuple2<T, String>> options) {
        for (Tuple2<T,String> tuple : options) {
            if (option.equals(tuple.first())) {
                return tuple.second();
            }
        }
        return "";
    }

    /**
     * When both take(1) streams have emitted, combineLatest gives exactly one rebuilt profile. The
     * builder copies the current profile, stamps the clock time, applies the caller's setter, and
     * then sets the current units if asked. switchMap hands that one profile on to persistence.
     */
    private <T> RxInputCommand<Void, T> makeUpdateCommand(
            Action2<ImmutableUserProfile.Builder, T> builderUpdater,
            boolean alsoUpdateMeasurementUnits) {
        return new RxInputCommand<>(value ->
                Observable.combineLatest(
                        userProfileSignal.take(1),
                        measurementUnitsSignal.take(1),
                        (userProfile, measurementUnits) -> {
                            ImmutableUserProfile.Builder updatedProfileBuilder = ImmutableUserProfile.builder()
                                    .from(userProfile);
                            updatedProfileBuilder.demographicsUpdatedAt(clock.now());
                            builderUpdater.call(updatedProfileBuilder, value);
                            if (alsoUpdateMeasurementUnits) {
                                updatedProfileBuilder.measurementUnits(measurementUnits);
                            }
                            return updatedProfileBuilder.build();
                        })
                .switchMap(this::persistUserProfile));
    }

    /**
     * Emits nothing and completes when the repository completes. Each profile the repository
     * returns is put into the account state, replacing the old user profile.
     */
    private Observable<Void> persistUserProfile(UserProfile userProfile) {
        return appRepository.persistLocalUserProfile(userProfile)
                .doOnNext(localUserProfile -> appContext.appStateHolder().updateAccountState(
                        builder -> builder.userProfile(localUserProfile)))
                .ignoreElements()
                .cast(Void.class);
    }

    /**
     * Visible only while this exact picker is the open row. It emits again on every change to the
     * open row.
     */
    public Observable<Integer> visibilitySignalForPickerRow(DemographicDataRowType pickerRow) {
        return editingRowSubject
                .map(rowType -> rowType.isPresent() && rowType.get().equals(pickerRow))
                .compose(RxUtils.visibilitySignal());
    }


    /**
     * Any row that is not a DATA row maps to INVALID. The editing subject never holds INVALID, so
     * comparisons against it are always false.
     */
    private DemographicDataRowType pickerRowForDataRow(DemographicDataRowType dataRow) {
        switch (dataRow) {
            case BIRTH_YEAR:
                return DemographicDataRowType.BIRTH_YEAR_PICKER;
            case GENDER:
                return DemographicDataRowType.GENDER_PICKER;
            case HEIGHT:
                return DemographicDataRowType.HEIGHT_PICKER;
            case WEIGHT:
                return DemographicDataRowType.WEIGHT_PICKER;
            default:
                return DemographicDataRowType.INVALID;
        }
    }

    private DemographicDataCellType cellTypeForRow(DemographicDataRowType rowType) {
        switch (rowType) {
            case BIRTH_YEAR:
            case GENDER:
            case HEIGHT:
            case WEIGHT:
                return DemographicDataCellType.DATA;

            case BIRTH_YEAR_PICKER:
            case GENDER_PICKER:
            case HEIGHT_PICKER:
            case WEIGHT_PICKER:
                return DemographicDataCellType.PICKER;

            default:
                return DemographicDataCellType.INVALID;
        }
    }

    public RxInputCommand<Void, DemographicDataRowType> selectRowCommand() {
        return selectRowCommand;
    }

    public RxInputCommand<Void, MeasurementUnits> measurementUnitsUpdateCommand() {
        return measurementUnitsUpdateCommand;
    }

    public Observable<MeasurementUnits> measurementUnitsCurrentOptionSignal() {
        return measurementUnitsSignal;
    }

    public RxInputCommand<Void, Integer> birthYearUpdateCommand() {
        return birthYearUpdateCommand;
    }

    public Observable<Integer> birthYearCurrentOptionSignal() {
        return birthYearCurrentOptionSignal;
    }

    public Observable<List<Tuple2<Integer, String>>> birthYearOptionsSignal() {
        return birthYearOptionsSignal;
    }

    public Observable<List<Tuple2<Gender, String>>> genderOptionsSignal() { return genderOptionsSignal; }

    public RxInputCommand<Void, Gender> genderUpdateCommand() {
        return genderUpdateCommand;
    }

    public Observable<Gender> genderCurrentOptionSignal() {
        return genderCurrentOptionSignal;
    }

    public Observable<List<Tuple2<Double, String>>> heightOptionsSignal() { return heightOptionsSignal; }

    public RxInputCommand<Void, Double> heightUpdateCommand() {
        return heightUpdateCommand;
    }

    public Observable<Double> heightCurrentOptionSignal() {
        return heightCurrentOptionSignal;
    }

    public Observable<List<Tuple2<Double, String>>> weightOptionsSignal() { return weightOptionsSignal; }

    public RxInputCommand<Void, Double> weightUpdateCommand() {
        return weightUpdateCommand;
    }

    public Observable<Double> weightCurrentOptionSignal() {
        return weightCurrentOptionSignal;
    }

    /**
     * Shows the brand colour while the row's picker is open and medium gray otherwise.
     * distinctUntilChanged stops the colour from being emitted again when other rows toggle.
     */
    public Observable<Integer> textColorSignalForRow(DemographicDataRowType rowType) {
        return isEditingDataRow(rowType)
                .distinctUntilChanged()
                .map(isEditing -> appContext.getColor(isEditing ?
                        R.color.primary_brand_color :
                        R.color.primary_medium_gray));
    }

    /**
     * When no row is open, orNull gives null, and equals(null) is false, so the row counts as not
     * being edited.
     */
    private Observable<Boolean> isEditingDataRow(DemographicDataRowType rowType) {
        return editingRowSubject
                .map(editingRow -> pickerRowForDataRow(rowType).equals(editingRow.orNull()));
    }

    /**
     * Returns null for picker and INVALID rows, so callers must not subscribe for those rows.
     */
    public Observable<String> valueTextSignalForRow(DemographicDataRowType rowType) {
        switch (rowType) {
            case BIRTH_YEAR:
                return birthYearTextSignal;
            case GENDER:
                return genderTextSignal;
            case HEIGHT:
                return heightTextSignal;
            case WEIGHT:
                return weightTextSignal;
            default:
                // Pickers don't have value text
                return null;
        }
    }

    public Observable<Integer> unitsChooserVisibilitySignalForRow(DemographicDataRowType rowType) {
        switch (rowType) {
            case BIRTH_YEAR:
            case GENDER:
                // Birth year and gender never get units, hide the chooser view
                return Observable.just(View.GONE);
            case HEIGHT:
            case WEIGHT:
                // The units chooser for height or weight is shown only while that row's picker is
                // open.
                return isEditingDataRow(rowType).compose(RxUtils.visibilitySignal());
            default:
                // Pickers never have visibility of units chooser
                return null;
        }
    }

    public void setOnboarding(boolean isOnboarding) {
        isOnboardingSubject.onNext(isOnboarding);
    }

    public Observable<Integer> explanationTextVisibilitySignal() {
        return explanationTextVisibilitySignal;
    }

    public Observable<Integer> explanationSpacerVisibilitySignal() {
        return explanationSpacerVisibilitySignal;
    }

    public Observable<String> explanationHtmlTextSignal() {
        return explanationHtmlTextSignal;
    }

    public RxInputCommand<Void, String> explanationLinkClickCommand() {
        return explanationLinkClickCommand;
    }
}
