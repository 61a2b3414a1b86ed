/*
 * Turns profile, device and account values into (tag set, tag group name) pairs, each emitted by a
 * one-item Observable. Enum-valued profile fields become tags through a Gson round trip, and goals
 * are judged directly. Age, hardware and account tags come from PushNotificationTaggerHelper as
 * single, possibly null, strings that tagCollectionSignal gathers into a set.
 */
package com.valrarel.quell.pushnotifications;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.profile.Gender;
import com.valrarel.quell.profile.MedicalCondition;
import com.valrarel.quell.profile.PainDuration;
import com.valrarel.quell.profile.PainPattern;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.util.Tuple2;

import java.util.Set;

import javax.inject.Inject;

import rx.Observable;

class PushNotificationTagger {

    private final PushNotificationTaggerHelper pushNotificationTaggerHelper;
    /**
     * Default Gson instance, used here only to turn enum values into their JSON string form.
     */
    private final Gson gson;

    @Inject
    public PushNotificationTagger(PushNotificationTaggerHelper pushNotificationTaggerHelper) {
        this.pushNotificationTaggerHelper = pushNotificationTaggerHelper;
        this.gson = new Gson();
    }

    // profile tag signals

    public Observable<Tuple2<Set<String>, String>> ageTags(UserProfile userProfile) {
        // A missing birth year reaches the helper as null, so the age group is sent as an empty
        // set.
        return this.tagCollectionSignal(
                this.pushNotificationTaggerHelper.ageTagForBirthYear(
                        userProfile.birthYear().orNull()
                ),
                "profile-age"
        );
    }

    public Observable<Tuple2<Set<String>, String>> genderTags(UserProfile userProfile) {
        Optional<Gender> maybeGender = userProfile.gender();
        // Serialising the enum gives a JSON string literal, and reading it back as String removes
        // the quotes. The tag is therefore the name Gson writes for that constant. An absent
        // gender gives an empty set.
        ImmutableSet<String> genderTags = maybeGender.isPresent() ?
                ImmutableSet.of(this.gson.fromJson(this.gson.toJson(maybeGender.get()), String.class)):
                ImmutableSet.of();
        return Observable.just(Tuple2.create(genderTags, "profile-gender"));
    }

    public Observable<Tuple2<Set<String>, String>> medicalConditionTags(UserProfile userProfile) {
        Set<MedicalCondition> conditions = userProfile.medicalHistory();
        // The same round trip on the whole set reads the JSON array of names back as Set<String>,
        // so an empty medical history gives an empty tag set.
        Set<String> medicalConditionTags = this.gson.fromJson(
                this.gson.toJson(conditions),
                new TypeToken<Set<String>>() {}.getType()
        );
        return Observable.just(Tuple2.create(medicalConditionTags, "profile-medical-conditions"));
    }

    public Observable<Tuple2<Set<String>, String>> painDurationTags(UserProfile userProfile) {
        Optional<PainDuration> maybePainDuration = userProfile.painDuration();
        ImmutableSet<String> durationTags = maybePainDuration.isPresent() ?
                ImmutableSet.of(this.gson.fromJson(this.gson.toJson(maybePainDuration.get()), String.class)):
                ImmutableSet.of();
        return Observable.just(Tuple2.create(durationTags, "profile-pain-duration"));
    }

    public Observable<Tuple2<Set<String>, String>> painPatternTags(UserProfile userProfile) {
        Optional<PainPattern> maybePainPattern = userProfile.painPattern();
        ImmutableSet<String> patternTags = maybePainPattern.isPresent() ?
                ImmutableSet.of(this.gson.fromJson(this.gson.toJson(maybePainPattern.get()), String.class)):
                ImmutableSet.of();
        return Observable.just(Tuple2.create(patternTags, "profile-pain-pattern"));
    }

    public Observable<Tuple2<Set<String>, String>> goalsIncompleteTags(UserProfile userProfile) {
        // Goals count as complete if at least one goal is selected or a non-empty custom goal
        // exists. For example, no selected goals and a custom goal of "" yields goals-incomplete.
        boolean goalsComplete = userProfile.selectedGoals().size() > 0
                || (userProfile.customGoal().isPresent() && !userProfile.customGoal().get().equals(""));
        ImmutableSet<String> goalTags = goalsComplete ? ImmutableSet.of() : ImmutableSet.of("goals-incomplete");
        return Observable.just(Tuple2.create(goalTags, "profile-goals"));
    }

    // hardware tag signals

    public Observable<Tuple2<Set<String>, String>> hardwareTags(
            String deviceModelNumber,
            String deviceSerialNumber,
            String deviceFirmwareRevision,
            Integer daysSinceFirstUse
    ) {
        // Each helper Observable emits one tag and completes, so merge finishes after three items.
        // The set in group quell holds whichever of the model, firmware and day tags are not null.
        return this.tagCollectionSignal(Observable.merge(
                this.pushNotificationTaggerHelper.modelNumberTag(deviceModelNumber, deviceSerialNumber),
                this.pushNotificationTaggerHelper.firmwareTag(deviceFirmwareRevision),
                this.pushNotificationTaggerHelper.daysSinceFirstUseTag(daysSinceFirstUse)
        ), "quell");
    }

    // Miscellaneous tag signals

    public Observable<Tuple2<Set<String>, String>> accountTags(AccountStatusType accountStatusType) {
        return this.tagCollectionSignal(this.pushNotificationTaggerHelper.accountTags(accountStatusType), "account");
    }

    // Private

    private Observable<Tuple2<Set<String>, String>> tagCollectionSignal(Observable<String> oneTagSignal, String tagGroup) {
        // collect emits only when its source completes, so the source must be finite. If every tag
        // is null, the result is an empty set, which is still emitted with its group name.
        return oneTagSignal
                .filter((tag) -> tag != null)
                .collect(ImmutableSet::<String>builder, ImmutableSet.Builder::add)
                .map(ImmutableSet.Builder::build)
                .map((tagSet) -> Tuple2.create(tagSet, tagGroup));
    }

}
