/*
 * Builds display data for a medical-history picker. At construction it maps each MedicalCondition
 * to its localized label and any sub-options. options() walks a fixed top-level order and adds
 * each label, putting indented sub-option labels right after a parent that appears in the selected
 * set. parentOptions() and subOptionsOfOption() expose which conditions have sub-options and what
 * those sub-options are.
 */
package com.valrarel.quell.ui.profile;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.profile.MedicalCondition;
import com.valrarel.quell.profile.UserProfileOptionInfo;
import com.valrarel.quell.util.Tuple2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import static com.valrarel.quell.profile.MedicalCondition.*;

public class MedicalHistoryDataFormatter {

    private final AppContext appContext;
    /**
     * Holds 18 entries: the 16 top-level conditions plus OSTEOARTHRITIS and RHEUMATOID_ARTHRITIS,
     * which are listed only as sub-options of ARTHRITIS.
     */
    private final Map<MedicalCondition, UserProfileOptionInfo<MedicalCondition>> medicalConditionsMap;

    @Inject
    public MedicalHistoryDataFormatter(AppContext appContext) {
        this.appContext = appContext;
        // Must run after appContext is assigned, because building the map reads every label
        // through appContext.getString. Labels are fixed at construction.
        this.medicalConditionsMap = makeMedicalConditionsMap();
    }

    private Map<MedicalCondition, UserProfileOptionInfo<MedicalCondition>> makeMedicalConditionsMap() {
        // ImmutableMap.Builder.build() throws if a key is added twice, so each condition may
        // appear only once.
        return ImmutableMap.<MedicalCondition, UserProfileOptionInfo<MedicalCondition>>builder()
                .put(ARTHRITIS, new UserProfileOptionInfo<>(appContext.getString(R.string.medical_condition_arthritis),
                        ImmutableList.of(OSTEOARTHRITIS, RHEUMATOID_ARTHRITIS)))
                .put(OSTEOARTHRITIS, new UserProfileOptionInfo<>(appContext.getString(R.string.medical_condition_osteoarthritis)))
                .put(RHEUMATOID_ARTHRITIS, new UserProfileOptionInfo<>(appContext.getString(R.string.medical_condition_rheumatoid_arthritis)))
                .put(DIABETES, new UserProfileOptionInfo<>(appContext.getString(R.string.medical_condition_diabetes)))
                .put(FIBROMYALGIA, new UserProfileOptionInfo<>(appContext.getString(R.string.medical_condition_fibromyalgia)))
                .put(HERNIATED_DISC, new UserProfileOptionInfo<>(appContext.getString(R.string.medical_condition_herniated_disc)))
                .put(SPINAL_STENOSIS, new UserProfileOptionInfo<>(appContext.getString(R.string.medical_condition_spinal_stenosis)))
                .put(BACK_INJURY, new UserProfileOptionInfo<>(appContext.getString(R.string.medical_condition_back_injury)))
                .put(NECK_INJURY, new UserProfileOptionInfo<>(appContext.getString(R.string.medical_condition_neck_injury)))
                .put(ARM_HAND_INJURY, new UserProfileOptionInfo<>(appContext.getString(R.string.medical_condition_arm_hand_injury)))
                .put(LEG_FOOT_INJURY, new UserProfileOptionInfo<>(appContext.getString(R.string.medical_condition_leg_foot_injury)))
                .put(COMPLEX_REGIONAL_PAIN, new UserProfileOptionInfo<>(appContext.getString(R.string.medical_condition_complex_regional_pain)))
                .put(SHINGLES, new UserProfileOptionInfo<>(appContext.getString(R.string.medical_condition_shingles)))
                .put(RESTLESS_LEG, new UserProfileOptionInfo<>(appContext.getString(R.string.medical_condition_restless_leg)))
                .put(CANCER, new UserProfileOptionInfo<>(appContext.getString(R.string.medical_condition_cancer)))
                .put(HEADACHES, new UserProfileOptionInfo<>(appContext.getString(R.string.medical_condition_headaches)))
                .put(MULTIPLE_SCLEROSIS, new UserProfileOptionInfo<>(appContext.getString(R.string.medical_condition_multiple_sclerosis)))
                .put(OTHER, new UserProfileOptionInfo<>(appContext.getString(R.string.medical_condition_other)))
                .build();
    }

    /**
     * Lists the 16 top-level conditions in display order. The two arthritis subtypes are left out,
     * so they appear only under a selected ARTHRITIS.
     */
    private List<MedicalCondition> orderedMedicalConditionKeys() {
        return ImmutableList.of(
                ARTHRITIS,
                DIABETES,
                FIBROMYALGIA,
                HERNIATED_DISC,
                SPINAL_STENOSIS,
                BACK_INJURY,
                NECK_INJURY,
                ARM_HAND_INJURY,
                LEG_FOOT_INJURY,
                COMPLEX_REGIONAL_PAIN,
                SHINGLES,
                RESTLESS_LEG,
                CANCER,
                HEADACHES,
                MULTIPLE_SCLEROSIS,
                OTHER);
    }

    /**
     * ARTHRITIS is the only condition that the map gives sub-options.
     */
    public List<MedicalCondition> parentOptions() {
        return ImmutableList.of(
                ARTHRITIS
        );
    }

    /**
     * parentOption must be a key of the map, because the result of get() is dereferenced without a
     * check.
     */
    public List<MedicalCondition> subOptionsOfOption(MedicalCondition parentOption) {
        return ImmutableList.copyOf(medicalConditionsMap.get(parentOption).subOptions);
    }

    /**
     * Sub-options are added only when their parent is in selectedOptions, and their labels are
     * prefixed with two tabs for indentation. With an empty set the list has 16 entries. With
     * {ARTHRITIS} it has 18: ARTHRITIS, then both subtypes, then DIABETES and the rest. Selecting
     * only a subtype does not change the list.
     */
    public List<Tuple2<MedicalCondition, String>> options(Set<MedicalCondition> selectedOptions) {
        List<Tuple2<MedicalCondition, String>> options = new ArrayList<>();
        for (MedicalCondition mainOption : orderedMedicalConditionKeys()) {
            UserProfileOptionInfo<MedicalCondition> parentOption = medicalConditionsMap.get(mainOption);
            options.add(Tuple2.create(mainOption, parentOption.text));
            if (selectedOptions.contains(mainOption)) {
                for (MedicalCondition subOption : parentOption.subOptions) {
                    UserProfileOptionInfo<MedicalCondition> subOptionInfo = medicalConditionsMap.get(subOption);
                    options.add(Tuple2.create(subOption, "\t\t" + subOptionInfo.text));
                }
            }
        }
        return ImmutableList.copyOf(options);
    }
}
