/*
 * Stores and reads the app's Realm records (device history audit entries, per-day history values,
 * user profiles, achievements, quotes and CBT insights) and converts between Realm model objects
 * and the immutable domain types. Most public methods wrap their work in withRealm, so the
 * database is touched only when the returned Observable is subscribed, and a Realm instance is
 * opened and closed around that one call. Audit records carry two sync flags, savedLocally and
 * savedToCloud; the mark methods set them, and records with both set are deleted.
 * persistUserProfile, persistAchievement and markLocalAchievement hand their deferred writes to
 * injected request queues instead of returning them directly.
 */
package com.valrarel.quell.persistence;

import android.util.Pair;

import com.google.common.base.Optional;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.valrarel.quell.achievements.Achievement;
import com.valrarel.quell.achievements.AchievementType;
import com.valrarel.quell.history.DailyHistoryValue;
import com.valrarel.quell.history.DailyHistoryValueSourceType;
import com.valrarel.quell.history.HistoryAuditEntry;
import com.valrarel.quell.history.HistoryRecordDescriptor;
import com.valrarel.quell.history.HistoryRecordDescriptorRegistry;
import com.valrarel.quell.history.HistoryRecordType;
import com.valrarel.quell.history.ImmutableDailyHistoryValue;
import com.valrarel.quell.history.ImmutableHistoryAuditEntry;
import com.valrarel.quell.history.ImmutableUpdatableDailyHistoryValuesResult;
import com.valrarel.quell.history.UpdatableDailyHistoryValuesResult;
import com.valrarel.quell.persistence.models.AchievementRecord;
import com.valrarel.quell.persistence.models.AchievementRecordType;
import com.valrarel.quell.persistence.models.CbtInsightRecord;
import com.valrarel.quell.persistence.models.DailyHistoryRecord;
import com.valrarel.quell.persistence.models.HistoryUpdateRecord;
import com.valrarel.quell.persistence.models.QuoteRecord;
import com.valrarel.quell.profile.ImmutableUserProfile;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.profile.UserProfileRecord;
import com.valrarel.quell.profile.UserProfileRecordType;
import com.valrarel.quell.time.DateRange;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.CbtInsight;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.Quote;
import com.valrarel.quell.util.ActionUtils;
import com.valrarel.quell.util.ByteUtils;
import com.valrarel.quell.util.DateUtils;
import com.valrarel.quell.util.PriorityRequestQueue;
import com.valrarel.quell.util.UniqueIdentifierGenerator;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;

import rx.Emitter;
import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

/**
 * This class is responsible for all read/write records in Realm for the App.
 */
@Singleton
public class AppRecordPersistence {

    /**
     * Given the HistoryUpdateRecords of one type, it chooses which of them
     * purgeRedundantHistoryUpdateRecordsBefore deletes.
     */
    private final HistoryUpdateRecordCleaner historyUpdateRecordCleaner;
    /**
     * Receives the deferred write built by persistUserProfile; the Observable it returns is what
     * callers get.
     */
    private final PriorityRequestQueue userProfileRequestQueue;
    /**
     * Receives the deferred writes from persistAchievement and markLocalAchievement.
     */
    private final PriorityRequestQueue achievementRequestQueue;
    /**
     * Supplies keys for new HistoryUpdateRecords and for DailyHistoryRecords built from a value
     * that has no key.
     */
    private UniqueIdentifierGenerator uniqueIdentifierGenerator;

    /**
     * Both queues have the type PriorityRequestQueue, so only the order of the last two parameters
     * decides which queue serves profiles and which serves achievements.
     */
    @Inject
    public AppRecordPersistence(
            UniqueIdentifierGenerator uniqueIdentifierGenerator,
            HistoryUpdateRecordCleaner historyUpdateRecordCleaner,
            PriorityRequestQueue userProfileRequestQueue,
            PriorityRequestQueue achievementRequestQueue
    ) {
        this.uniqueIdentifierGenerator = uniqueIdentifierGenerator;
        this.historyUpdateRecordCleaner = historyUpdateRecordCleaner;
        this.userProfileRequestQueue = userProfileRequestQueue;
        this.achievementRequestQueue = achievementRequestQueue;
    }


    /**
     * Writes an audit entry as a new HistoryUpdateRecord unless one with the same type, serial
     * number and read time already exists, so replaying the same device read leaves a single
     * record. The new record starts with both sync flags false, which is what the two
     * unsynced-entry queries select on. The returned Observable completes without emitting.
     */
    public Observable<Void> persistHistoryUpdate(HistoryAuditEntry entry) {
        Timber.d("PersistHistoryUpdate called");
        return withRealm(realm -> {
            Timber.d("Persisting History Audit Entry...");
            long readAt = entry.readFromDeviceAt().getMillis();
            int recordType = entry.descriptor().type().value();
            // Duplicate check: the type number, serial number and read time in epoch millis
            // together identify an entry.
            RealmResults<HistoryUpdateRecord> records = realm
                    .where(HistoryUpdateRecord.class)
                    .equalTo("type", recordType)
                    .equalTo("serialNumber", entry.serialNumber())
                    .equalTo("readFromDeviceAt", readAt)
                    .findAll();
            if (records.isEmpty()) {
                HistoryUpdateRecord historyUpdateRecord = new HistoryUpdateRecord();
                // The record gets a freshly generated key; the entry's own key is not copied here.
                historyUpdateRecord.setKey(uniqueIdentifierGenerator.uniqueIdentifier());
                historyUpdateRecord.setType(recordType);
                historyUpdateRecord.setReadFromDeviceAt(readAt);
                historyUpdateRecord.setTimeZone(entry.timeZone());
                // endedOn is stored twice, as the ISO text of the LocalDate and as a Date at UTC
                // midnight; convertToHistoryAuditEntry reads back the Date form.
                historyUpdateRecord.setDateStr(entry.endedOn().toString());
                // The values go in as an int array; convertToHistoryAuditEntry boxes that array
                // back into a list.
                historyUpdateRecord.setValues(ByteUtils.toIntArray(entry.values()));
                historyUpdateRecord.setSerialNumber(entry.serialNumber());
                historyUpdateRecord.setEndedOn(DateUtils.localDateToJavaDateAtUtcMidnight(entry.endedOn()));
                historyUpdateRecord.setLatitude(entry.latitude());
                historyUpdateRecord.setLongitude(entry.longitude());
                historyUpdateRecord.setSavedToCloud(false);
                historyUpdateRecord.setSavedLocally(false);
                historyUpdateRecord.setPlatform(entry.platform());
                historyUpdateRecord.setPlatformVersion(entry.platformVersion());
                historyUpdateRecord.setFirmwareVersion(entry.firmwareVersion());
                // Only the insert is inside the transaction; the duplicate query above ran before
                // it.
                realm.executeTransaction(r -> {
                    Timber.d("History Audit Entry type: " + entry.descriptor().name() + " readAt %s values: " + entry.values(), entry.readFromDeviceAt());
                    r.copyToRealm(historyUpdateRecord);
                });
            }
            return Observable.empty();
        });
    }

    /**
     * Defers op until subscription, then opens the default Realm on the subscribing thread, runs
     * op with it and closes the Realm in finally as soon as op returns, even if op throws. The
     * Observable that op returns is subscribed only after that close, so op must read everything
     * it needs into plain objects first; anything still reading RealmResults lazily would be
     * reading from a closed Realm. Each subscription opens and closes its own instance.
     */
    private <T> Observable<T> withRealm(Func1<Realm, Observable<T>> op) {
        return Observable.defer(() -> {
            Realm realm = null;
            try {
                realm = Realm.getDefaultInstance();
                return op.call(realm);
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
        });

    }

    /**
     * @param descriptor history descriptor that we are retrieving the values for
     * @param startDate  first date we want to retrieve records for
     * @param endDate    last date we want to retrieve records for
     * @param source     Where are the history values from
     * @return UpdatableDailyHistoryValuesResult that contains a set of closed dated and an updatable list of daily history
     * values
     */
    public Observable<UpdatableDailyHistoryValuesResult> retrieveUpdatableDailyHistoryValues(
            final HistoryRecordDescriptor descriptor, LocalDate startDate,
            LocalDate endDate, DailyHistoryValueSourceType source) {
        // Selects records of the descriptor's type whose endedOn lies between the two UTC-midnight
        // dates, both ends included, newest first.
        return withRealm(r -> {
            // Dates are compared as Java Dates at UTC midnight, the same form
            // convertToDailyHistoryRecord stores, so each LocalDate maps to exactly one instant.
            Date startDateAtMidnight = DateUtils.localDateToJavaDateAtUtcMidnight(startDate);
            Date endDateAtMidnight = DateUtils.localDateToJavaDateAtUtcMidnight(endDate);
            Timber.d("Retrieve current history values from %s to %s (converted to %s to %s)",
                    startDate, endDate, startDateAtMidnight, endDateAtMidnight);
            RealmResults<DailyHistoryRecord> records = r.where(DailyHistoryRecord.class)
                    .greaterThanOrEqualTo("endedOn", startDateAtMidnight)
                    .lessThanOrEqualTo("endedOn", endDateAtMidnight)
                    .equalTo("type", descriptor.type().value())
                    .sort("endedOn", Sort.DESCENDING)
                    .findAll();

            // Keyed by date: if two records share a date, the one iterated later replaces the
            // earlier one in this map.
            Map<LocalDate, DailyHistoryValue> updatableDailyHistoryValues = new HashMap<>();
            ImmutableSet.Builder<LocalDate> closedDatesBuilder = ImmutableSet.builder();
            for (DailyHistoryRecord record : records) {
                LocalDate localEndedOn = DateUtils.utcMidnightJavaDateToLocalDate(record.getEndedOn());
                // Closed days are set aside only for the DEVICE source; they go into closedDates
                // and are left out of the map. For any other source every record, closed or not,
                // counts as updatable. Example: a closed record on the 3rd and an open one on the
                // 4th give, with DEVICE, closedDates {3rd} and a map holding the 4th; with another
                // source, empty closedDates and a map holding both.
                if (source.equals(DailyHistoryValueSourceType.DEVICE) && record.isClosed()) {
                    closedDatesBuilder.add(localEndedOn);
                } else {
                    updatableDailyHistoryValues.put(localEndedOn,
                            convertToDailyHistoryValue(record, localEndedOn));
                }
            }
            UpdatableDailyHistoryValuesResult result = ImmutableUpdatableDailyHistoryValuesResult.builder()
                    .closedDates(closedDatesBuilder.build())
                    .dailyHistoryValues(ImmutableMap.copyOf(updatableDailyHistoryValues))
                    .build();

            Timber.d("Processed all of the objects, now return the results of " + records.size() + " items (type: %s)", descriptor.name());
            Timber.d("  updatable: %d closedDates: %d %s", result.dailyHistoryValues().size(), result.closedDates().size(), result.closedDates());

            // The result is fully built before the Realm closes, so the logging in doOnNext
            // touches only immutable copies.
            return Observable.just(result).doOnNext(r2 -> {
                Timber.d("Result (%s): %s", descriptor.name(), r2);
            });
        });
    }

    /**
     * Applies (old, new) pairs in a single transaction. When the old value is present and a record
     * with its key exists, that record's fields are overwritten in place; otherwise a new record
     * is built from the new value. The second element of every pair must be present, because
     * Optional.get throws on an absent value and that aborts the whole transaction. An empty list
     * returns at once without opening a Realm.
     */
    public Observable<Void> updateDailyHistoryValues(
            final List<Pair<Optional<DailyHistoryValue>, Optional<DailyHistoryValue>>> dailyHistoryValuePairs) {

        if (dailyHistoryValuePairs.isEmpty()) {
            return Observable.empty();
        }

        return withRealm(realm -> {
            realm.executeTransaction((Realm r) -> {
                for (final Pair<Optional<DailyHistoryValue>, Optional<DailyHistoryValue>> dailyHistoryValuePair : dailyHistoryValuePairs) {
                    DailyHistoryValue oldValue = dailyHistoryValuePair.first.orNull();
                    DailyHistoryValue newValue = dailyHistoryValuePair.second.get();
                    DailyHistoryRecord dailyHistoryRecord = null;
                    if (oldValue != null) {
                        dailyHistoryRecord = r.where(DailyHistoryRecord.class)
                                .equalTo("key", oldValue.key())
                                .findFirst();
                    }
                    // This branch is also taken when the old value's key matches no stored record,
                    // so a stale old value leads to an insert rather than an error.
                    if (dailyHistoryRecord == null) {
                        DailyHistoryRecord record = convertToDailyHistoryRecord(newValue);
                        r.copyToRealm(record);
                    } else {
                        // A null value is stored as 255, the same marker
                        // convertToDailyHistoryRecord writes and convertToDailyHistoryValue reads
                        // back as null. The existing record's key, type and endedOn stay
                        // unchanged.
                        dailyHistoryRecord.setValue(newValue.value() == null ? 255 : newValue.value());
                        dailyHistoryRecord.setClosed(newValue.closed());
                        dailyHistoryRecord.setReadFromDeviceAt(newValue.readFromDeviceAt().getMillis());
                        dailyHistoryRecord.setSource(newValue.source().value());
                        dailyHistoryRecord.setSerialNumber(newValue.serialNumber());
                        dailyHistoryRecord.setLatitude(newValue.latitude());
                        dailyHistoryRecord.setLongitude(newValue.longitude());
                    }
                }
            });
            return Observable.empty();
        });
    }

    /**
     * Groups the non-excluded values in the range by record type, each list ordered by endedOn
     * newest first as sorted by findAggregatableHistoricValues. A type with no matching records
     * gets no map entry.
     */
    public Observable<Map<HistoryRecordType, List<Integer>>> aggregatableHistoricValues(
            Collection<HistoryRecordDescriptor> descriptors, DateRange range, Collection<Integer> excludeValues
    ) {
        return withRealm(realm -> {
            RealmResults<DailyHistoryRecord> values =
                    findAggregatableHistoricValues(realm, descriptors, range, excludeValues);

            Map<HistoryRecordType, List<Integer>> result = new HashMap<>();

            // The loop runs while the Realm is open, so by the time the map is emitted it holds
            // plain Integers.
            for (DailyHistoryRecord value : values) {
                HistoryRecordType type = HistoryRecordType.valueOf(value.getType());
                List<Integer> valuesForType = result.get(type);
                if (valuesForType == null) {
                    valuesForType = new ArrayList<>();
                    result.put(type, valuesForType);
                }
                valuesForType.add(value.getValue());
            }
            return Observable.just(result);
        });
    }

    /**
     * Distinct dates that have at least one non-excluded value of the given types in the range.
     * ImmutableSet.copyOf forces the lazy Collections2 view while the Realm is still open and
     * merges dates shared by several records.
     */
    public Observable<Collection<LocalDate>> datesWithValuesInDateRange(final DateRange range,
                                                                        final Collection<HistoryRecordDescriptor> descriptors, final Collection<Integer> excludeValues) {
        return withRealm(realm -> {

            return Observable.just(ImmutableSet.copyOf(Collections2.transform(
                    findAggregatableHistoricValues(realm, descriptors, range, excludeValues),
                    historicValue -> DateUtils.utcMidnightJavaDateToLocalDate(historicValue.getEndedOn()))));
        });
    }

    /**
     * Builds the query shared by aggregatableHistoricValues and datesWithValuesInDateRange:
     * endedOn inside the range with both ends included, type among the descriptors, and values
     * filtered. The returned RealmResults belongs to the caller's Realm and must be read before
     * that Realm closes.
     */
    private RealmResults<DailyHistoryRecord> findAggregatableHistoricValues(
            Realm realm,
            Collection<HistoryRecordDescriptor> descriptors, DateRange range, Collection<Integer> excludeValues
    ) {
        Date startInclusive = DateUtils.localDateToJavaDateAtUtcMidnight(range.startDate());
        Date endInclusive = DateUtils.localDateToJavaDateAtUtcMidnight(range.endDate());

        RealmQuery<DailyHistoryRecord> query = realm
                .where(DailyHistoryRecord.class)
                .greaterThanOrEqualTo("endedOn", startInclusive)
                .lessThanOrEqualTo("endedOn", endInclusive);

        // An empty descriptor collection adds no type condition, so records of every type match.
        inTypes(query, descriptors);
        // With a list, only the listed values are excluded and 255 stays unless it is listed; with
        // null, only 255 is excluded. An empty list excludes nothing.
        if (excludeValues != null) {
            for (Integer excludeValue : excludeValues) {
                query.notEqualTo("value", excludeValue);
            }
        } else {
            query.notEqualTo("value", 255);
        }

        RealmResults<DailyHistoryRecord> values = query.sort("endedOn", Sort.DESCENDING).findAll();

        return values;
    }

    /**
     * For each descriptor, builds a list with one entry per day from the range start to its end,
     * holding null on days without a valid value.
     */
    public Observable<Map<HistoryRecordType, List<Integer>>> historicValuesForEachDateInRange(
            final Collection<HistoryRecordDescriptor> descriptors, final DateRange range) {
        return withRealm(realm -> {
            Date startInclusiveBound = DateUtils.localDateToJavaDateAtUtcMidnight(range.startDate());
            Date endInclusiveBound = DateUtils.localDateToJavaDateAtUtcMidnight(range.endDate());
            Map<HistoryRecordType, List<Integer>> historicValues = new HashMap<>();
            for (HistoryRecordDescriptor descriptor : descriptors) {
                // between includes both ends. The ascending order is required by
                // valuesForRecordsByDateRange, which fills gaps while walking forward.
                RealmResults<DailyHistoryRecord> records = realm.where(DailyHistoryRecord.class)
                        .between("endedOn", startInclusiveBound, endInclusiveBound)
                        .equalTo("type", descriptor.type().value())
                        .notEqualTo("value", 255)
                        .sort("endedOn", Sort.ASCENDING)
                        .findAll();
                // Keyed by type, so when two descriptors have the same type only the later list
                // remains.
                historicValues.put(descriptor.type(), valuesForRecordsByDateRange(records, range));
            }

            return Observable.just(historicValues);
        });
    }

    /**
     * Walks the ascending records and pads with nulls so that position i stands for startDate plus
     * i days. Example: range 1st to 5th, records on the 2nd (7) and 4th (9). First record:
     * daysBetween(1st, 2nd) = 1 with no subtraction at index 0, giving [null, 7]. Second:
     * daysBetween(2nd, 4th) = 2, minus 1 for the day already written, giving [null, 7, null, 9].
     * End: daysBetween(4th, 5th) = 1 adds one null, for 5 entries in total.
     */
    private List<Integer> valuesForRecordsByDateRange(
            RealmResults<DailyHistoryRecord> records, DateRange range) {
        List<Integer> values = new ArrayList<>();
        LocalDate previousLoopDate = range.startDate();
        int index = 0;
        for (DailyHistoryRecord record : records) {

            LocalDate currentLoopDate = DateUtils.utcMidnightJavaDateToLocalDate(record.getEndedOn());
            int numberOfGapDaysBetweenForDate = Days.daysBetween(previousLoopDate, currentLoopDate).getDays();
            // From the second record on, previousLoopDate already has its entry, so only the days
            // strictly between count as gaps. Two records on the same date give a gap of -1, the
            // padding loop does not run, both values are appended, and the list becomes longer
            // than the number of days.
            if (index > 0) {
                numberOfGapDaysBetweenForDate -= 1;
            }
            for (int i = 0; i < numberOfGapDaysBetweenForDate; i++) {
                values.add(null);
            }

            if (record.getValue() != 255) {
                values.add(record.getValue());
            } else {
                values.add(null);
            }
            previousLoopDate = currentLoopDate;
            index += 1;
        }

        // With no records, the start day gets its null here and the end padding below adds the
        // rest: a 1st-to-5th range yields five nulls.
        if (values.size() == 0) {
            values.add(null);
        }

        // Pads from the last written day up to endDate inclusive; when the last record falls on
        // endDate this adds nothing.
        int numberOfGapDaysBetweenForEndDate = Days.daysBetween(previousLoopDate, range.endDate()).getDays();
        for (int i = 0; i < numberOfGapDaysBetweenForEndDate; i++) {
            values.add(null);
        }
        return values;
    }

    /**
     * Emits the value with the earliest endedOn among records of the given types whose value is
     * not 255, or a single null when none exists. An empty descriptor collection searches all
     * types.
     */
    public Observable<DailyHistoryValue> retrieveOldestValidRecordOfType(
            Collection<HistoryRecordDescriptor> descriptors) {
        return withRealm(realm -> {
            RealmQuery<DailyHistoryRecord> query = realm.where(DailyHistoryRecord.class)
                    .notEqualTo("value", 255);

            inTypes(query, descriptors);

            return retrieveOldestRecordWhere(query);
        });
    }

    /**
     * Sets savedLocally on the record with this key, then deletes every record, whatever its key,
     * that now has both flags set.
     */
    public Observable<Void> markAsSyncedLocallyAndRemoveIfFullySynced(String historyUpdateRecordKey) {
        return markAndPossiblyRemoveHistoryUpdateRecords(SyncMarkType.LOCAL, ImmutableList.of(historyUpdateRecordKey));
    }

    /**
     * The empty check matters: forKeys adds no condition for an empty key list, so passing an
     * empty list on would mark every HistoryUpdateRecord as saved to the cloud.
     */
    public Observable<Void> markAsSyncedToCloudAndRemoveIfFullySynced(List<HistoryAuditEntry> entries) {
        if (entries.isEmpty()) {
            return Observable.empty();
        }
        return markAndPossiblyRemoveHistoryUpdateRecords(SyncMarkType.REMOTE, Lists.transform(entries, HistoryAuditEntry::key));
    }

    /**
     * Sets the flag named by syncMarkType on each record whose key is in keys, then, in the same
     * transaction, deletes all records that have both savedLocally and savedToCloud true. The
     * delete is not limited to the given keys, so records completed by earlier calls are removed
     * too. Keys that match nothing are skipped.
     */
    public Observable<Void> markAndPossiblyRemoveHistoryUpdateRecords(final SyncMarkType syncMarkType, final List<String> keys) {
        return withRealm(realm -> {
            realm.executeTransaction(r -> {
                // The matches are copied into a fixed list before any of their flags change.
                ImmutableList<HistoryUpdateRecord> records = ImmutableList.copyOf(
                        forKeys(realm.where(HistoryUpdateRecord.class), keys)
                                .findAll());
                for (HistoryUpdateRecord record : records) {
                    Timber.d("mark %s as synced %s (current values syncedLocally: %b, syncedServer: %b)",
                            record.getKey(), syncMarkType, record.isSavedLocally(), record.isSavedToCloud());
                    switch (syncMarkType) {
                        case LOCAL:
                            record.setSavedLocally(true);
                            break;
                        case REMOTE:
                            record.setSavedToCloud(true);
                            break;
                        default:
                            break;
                    }
                }
                // Runs after the loop and inside the same transaction, so it sees the flags just
                // set: a record already saved locally becomes deletable as soon as REMOTE is
                // marked.
                RealmResults<HistoryUpdateRecord> historyUpdateRecordsToDelete = r.where(HistoryUpdateRecord.class)
                        .equalTo("savedLocally", true)
                        .equalTo("savedToCloud", true)
                        .findAll();
                Timber.d("Removing %s fully synced HistoryUpdateRecords from realm", historyUpdateRecordsToDelete.size());
                historyUpdateRecordsToDelete.deleteAllFromRealm();
            });
            return Observable.empty();
        });
    }

    /**
     * Emits the latest readFromDeviceAt among records of the given types, whatever their value, as
     * a DateTime built from epoch millis; completes with no item when there are none.
     */
    public Observable<DateTime> mostRecentReadFromDevice(Collection<HistoryRecordDescriptor> descriptors) {
        return withRealm(realm -> {
            RealmQuery<DailyHistoryRecord> query = realm.where(DailyHistoryRecord.class);
            inTypes(query, descriptors);
            RealmResults<DailyHistoryRecord> records = query.sort("readFromDeviceAt", Sort.DESCENDING).findAll();

            if (records.isEmpty()) {
                return Observable.empty();
            }

            DailyHistoryRecord result = records.first();
            return Observable.just(new DateTime(result.getReadFromDeviceAt()));
        });
    }

    /**
     * Audit entries whose savedLocally flag is still false, oldest read first.
     */
    public Observable<List<HistoryAuditEntry>> retrieveLocallyUnsyncedHistoryAuditEntries() {
        return retrieveHistoryAuditEntriesWithoutSyncMark(SyncMarkType.LOCAL);
    }

    /**
     * Emits true when at least one record of the given types has a value outside the no-data set.
     * Null noDataValues means only 255 is excluded; an empty list means any value counts.
     */
    public Observable<Boolean> anyValidHistoryRecordOfType(
            Collection<HistoryRecordDescriptor> descriptors, List<Integer> noDataValues) {
        return withRealm(realm -> {
            RealmQuery<DailyHistoryRecord> query = realm.where(DailyHistoryRecord.class);
            inTypes(query, descriptors);
            if (noDataValues != null) {
                for (Integer noDataValue : noDataValues) {
                    query.notEqualTo("value", noDataValue);
                }
            } else {
                query.notEqualTo("value", 255);
            }
            RealmResults<DailyHistoryRecord> results = query.findAll();
            Timber.d("Found valid history records (%s): %d", descriptors, results.size());
            return Observable.just(!results.isEmpty());
        });
    }

    /**
     * Deletes every object of every class in the default Realm, so profiles, achievements, quotes
     * and CBT insights go along with the history records.
     */
    public Observable<Void> purge() {
        return withRealm((Realm realm) -> {
            realm.executeTransaction(r -> realm.deleteAll());
            return Observable.empty();
        });
    }

    /**
     * Audit entries whose savedToCloud flag is still false, oldest read first.
     */
    public Observable<List<HistoryAuditEntry>> retrieveRemotelyUnsyncedHistoryAuditEntries() {
        return retrieveHistoryAuditEntriesWithoutSyncMark(SyncMarkType.REMOTE);
    }

    /**
     * @param descriptor    history descriptor that we are retrieving the values for
     * @param startDate     first date we want to retrieve records for
     * @param endDate       last date we want to retrieve records for
     * @return List of daily history values for the given descriptor and date ranges
     */
    public Observable<List<DailyHistoryValue>> retrieveCurrentDailyHistoryValues(
            final HistoryRecordDescriptor descriptor, LocalDate startDate,
            LocalDate endDate) {
        // Unlike the aggregate queries, this keeps records whose value is 255; they come back as
        // values with a null value. Results are newest first and are copied into an ArrayList so
        // the conversion happens before the Realm closes, since Lists.transform on its own is only
        // a lazy view.
        return withRealm(realm -> {
            Date startDateAtMidnight = DateUtils.localDateToJavaDateAtUtcMidnight(startDate);
            Date endDateAtMidnight = DateUtils.localDateToJavaDateAtUtcMidnight(endDate);
            RealmResults<DailyHistoryRecord> records = realm.where(DailyHistoryRecord.class)
                    .between("endedOn", startDateAtMidnight, endDateAtMidnight)
                    .equalTo("type", descriptor.type().value())
                    .sort("endedOn", Sort.DESCENDING)
                    .findAll();
            return Observable.just(new ArrayList<>(Lists.transform(records, AppRecordPersistence.this::convertToDailyHistoryValue)));
        });
    }

    /**
     * Emits true when any record of this type has source SERVER; retrieveOldestRecordWhere emits
     * null when nothing matches, which maps to false.
     */
    public Observable<Boolean> recordFromServerExistsForType(HistoryRecordDescriptor descriptor) {
        return withRealm(realm -> {
            RealmQuery<DailyHistoryRecord> query = realm.where(DailyHistoryRecord.class);
            query.equalTo("type", descriptor.type().value())
                    .equalTo("source", DailyHistoryValueSourceType.SERVER.value());
            return retrieveOldestRecordWhere(query)
                    .map(value -> value != null);
        });
    }

    /**
     * Returns the oldest syncable record: either a closed record read from the device or a record that is not closed.
     *
     * @param descriptor the descriptor that we want to get the oldest records for
     * @return the oldest syncable value, or null if no records were found for the given descriptor
     */
    public Observable<DailyHistoryValue> retrieveOldestSyncableRecordOfType(HistoryRecordDescriptor descriptor) {
        return withRealm(realm -> {
            RealmQuery<DailyHistoryRecord> query = realm.where(DailyHistoryRecord.class);
            // Matches the descriptor's type and either (source DEVICE and closed) or not closed at
            // all, so closed records from any other source are the only ones left out.
            query.equalTo("type", descriptor.type().value())
                    .beginGroup()
                    .beginGroup()
                    .equalTo("source", DailyHistoryValueSourceType.DEVICE.value())
                    .equalTo("closed", true)
                    .endGroup()
                    .or().equalTo("closed", false)
                    .endGroup();

            return retrieveOldestRecordWhere(query);
        });
    }

    /**
     * Builds one deferred Realm task per registered descriptor; concat subscribes them in registry
     * order, each after the previous one completes, and each task opens and closes its own Realm.
     * For each type, the HistoryUpdateRecords read before UTC midnight of maxLocalDate go to the
     * cleaner, and whatever it returns is deleted in that type's transaction.
     */
    public Observable<Void> purgeRedundantHistoryUpdateRecordsBefore(LocalDate maxLocalDate) {
        Timber.d("executing purgeRedundantHistoryUpdateRecordsBefore: %s", maxLocalDate);
        return Observable.concat(Observable.from(
                Collections2.transform(HistoryRecordDescriptorRegistry.descriptors(),
                        descriptor -> withRealm(realm -> {
                            int daysInEachRecord = descriptor.daysInEachRecord();
                            // Example: daysInEachRecord of 7 gives 6, 45 gives 30 and 1 gives 0;
                            // the result never exceeds 30.
                            int expectedMostRecentRecordCount = Math.min(daysInEachRecord - 1, 30);
                            realm.executeTransaction(r -> {
                                // lessThan makes the bound exclusive, so records read exactly at
                                // midnight of maxLocalDate stay. The matches are copied into a
                                // fixed list before any deletion.
                                ImmutableList<HistoryUpdateRecord> historyUpdateRecords = ImmutableList.copyOf(realm.where(HistoryUpdateRecord.class)
                                        .equalTo("type", descriptor.type().value())
                                        .lessThan("readFromDeviceAt", DateUtils.localDateToDateTimeAtUtcMidnight(maxLocalDate)
                                                .getMillis())
                                        .findAll());
                                List<HistoryUpdateRecord> recordsToDelete = historyUpdateRecordCleaner.determineRecordsToDelete(
                                        historyUpdateRecords, expectedMostRecentRecordCount);
                                // All deletions for this type happen inside the one transaction
                                // and commit together.
                                for (HistoryUpdateRecord record : recordsToDelete) {
                                    record.deleteFromRealm();
                                }
                            });
                            return Observable.empty();
                        })
                )));
    }

    /**
     * Builds the upsert as a deferred withRealm task and hands it to the profile queue with a
     * readable description; the write happens only when that task is subscribed.
     */
    public Observable<Void> persistUserProfile(final UserProfile userProfile, final UserProfileRecordType recordType) {
        Observable<Void> work = withRealm(r -> {
            // copyToRealmOrUpdate replaces an existing object with the same primary key rather
            // than adding a second one.
            r.executeTransaction(realm -> realm.copyToRealmOrUpdate(UserProfileRecord.fromUserProfile(userProfile, recordType, true)));
            return Observable.empty();
        });
        String desc = String.format(Locale.getDefault(), "Persist %s User Profile: %s", recordType, userProfile);
        return userProfileRequestQueue.createRequest(work, desc);
    }

    /**
     * With no record of this type an empty profile from the builder is emitted rather than
     * nothing; with several, the first in query order is used.
     */
    public Observable<UserProfile> retrieveUserProfile(final UserProfileRecordType recordType) {
        return withRealm(r -> {
            RealmResults<UserProfileRecord> userProfileRecords = r.where(UserProfileRecord.class)
                    .equalTo("recordType", recordType.name())
                    .findAll();
            UserProfile result = userProfileRecords.size() > 0 ? userProfileRecords.first().toUserProfile() : ImmutableUserProfile.builder().build();
            return Observable.just(result);
        });
    }

    /**
     * Emits the LOCAL profile only while its dirty flag is true; otherwise the stream completes
     * without an item.
     */
    public Observable<UserProfile> retrieveUnsyncedLocalUserProfile() {
        return withRealm(realm -> {
            UserProfileRecord userProfileRecord = realm.where(UserProfileRecord.class)
                    .equalTo("recordType", UserProfileRecordType.LOCAL.name())
                    .equalTo("dirty", true)
                    .findFirst();

            if (userProfileRecord != null) {
                return Observable.just(userProfileRecord.toUserProfile());
            } else {
                return Observable.empty();
            }
        });
    }

    /**
     * Looks up the LOCAL profile whose dirty flag equals the given value and, if its contents
     * equal userProfile, sets the flag to the opposite value, so passing true turns a dirty
     * profile clean. A record whose contents differ keeps its flag, so a profile that changed
     * after the given copy was taken stays marked.
     */
    public Observable<Void> markLocalUserProfileAsSynced(UserProfile userProfile, Boolean dirty) {
        return withRealm(r -> {
            r.executeTransaction(realm -> ActionUtils.with(realm
                            .where(UserProfileRecord.class)
                            .equalTo("recordType", UserProfileRecordType.LOCAL.name())
                            .equalTo("dirty", dirty)
                            .findFirst(),
                    userProfileRecord -> {
                        if (userProfileRecord.toUserProfile().equals(userProfile)) {
                            userProfileRecord.setDirty(!dirty);
                            // The record is already managed within this transaction; this writes
                            // it back through its primary key.
                            realm.copyToRealmOrUpdate(userProfileRecord);
                            Timber.v("Marked local user profile as synced");
                        } else {
                            Timber.w("Did not mark local user profile as synced because it did not match");
                        }
                    }));
            return Observable.empty();
        });
    }

    /**
     * Follows the same deferred upsert pattern as persistUserProfile, queued on the achievement
     * queue; the third argument to fromAchievement is true only for LocalAchievementRecord.
     */
    public Observable<Void> persistAchievement(final Achievement achievement, AchievementRecordType recordType) {
        Observable<Void> work = withRealm(r -> {
            r.executeTransaction(realm -> realm.copyToRealmOrUpdate(AchievementRecord.fromAchievement(achievement, recordType,
                    recordType.equals(AchievementRecordType.LocalAchievementRecord))));
            return Observable.empty();
        });
        String desc = String.format(Locale.getDefault(), "Persist %s Achievement: %s", recordType, achievement);
        return achievementRequestQueue.createRequest(work, desc);
    }

    /**
     * Emits the matching achievement, or a single null when there is none. The overload further
     * down takes the same two arguments in reverse order and emits an Optional instead.
     */
    public Observable<Achievement> retrieveAchievement(AchievementType achievementType, AchievementRecordType recordType) {
        return withRealm(r -> {
            AchievementRecord achievementRecord = r.where(AchievementRecord.class)
                    .equalTo("achievementType", achievementType.getValue())
                    .equalTo("recordType", recordType.getValue())
                    .findFirst();
            return achievementRecord != null ? Observable.just(achievementRecord.toAchievement()) : Observable.just(null);
        });
    }

    /**
     * Retrieves the daily history values for every day of the requested type.  It opens its own
     * Realm instance for the duration of the retrieval.
     *
     * @param type      the datatype to retrieve
     * @param ascending true to sort ascending, false to sort descending
     * @return the values, sorted chronologically by date
     */
    public Observable<DailyHistoryValue> lifetimeChronologicalDailyHistoryValues(
            HistoryRecordType type,
            boolean ascending
    ) {
        // Streams each record as a converted value from inside Observable.create, with BUFFER
        // backpressure holding items the subscriber has not yet requested. Every item is emitted
        // while the Realm is open, and the Realm is closed before onCompleted.
        return Observable.create(subscriber -> {
            Realm realm = null;
            try {
                realm = Realm.getDefaultInstance();
                for (DailyHistoryRecord eachRecord : realm.where(DailyHistoryRecord.class)
                        .equalTo("type", type.value())
                        .sort("endedOn", ascending ? Sort.ASCENDING : Sort.DESCENDING)
                        .findAll()) {
                    subscriber.onNext(convertToDailyHistoryValue(eachRecord));
                }
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
            subscriber.onCompleted();
        }, Emitter.BackpressureMode.BUFFER);
    }

    /**
     * Returns all achievements stored under this record type, converted inside the open Realm into
     * an immutable list; no match gives an empty list.
     */
    public Observable<List<Achievement>> retrieveAchievements(AchievementRecordType recordType) {
        return withRealm(r -> {
            List<AchievementRecord> achievementRecords = r
                    .where(AchievementRecord.class)
                    .equalTo("recordType", recordType.getValue())
                    .findAll();
            ImmutableList.Builder<Achievement> builder = ImmutableList.builder();
            for (AchievementRecord eachRecord : achievementRecords) {
                builder.add(eachRecord.toAchievement());
            }
            return Observable.just(builder.build());
        });
    }

    /**
     * Returns LocalAchievementRecord entries whose dirty flag is true, or an empty list when there
     * are none.
     */
    public Observable<List<Achievement>> retrieveUnsyncedLocalAchievements() {
        return withRealm(r -> {
            List<AchievementRecord> achievementRecords = r.where(AchievementRecord.class)
                    .equalTo("recordType", AchievementRecordType.LocalAchievementRecord.getValue())
                    .equalTo("dirty", true)
                    .findAll();

            ImmutableList.Builder<Achievement> builder = ImmutableList.builder();
            for (AchievementRecord eachRecord : achievementRecords) {
                builder.add(eachRecord.toAchievement());
            }
            return Observable.just(builder.build());
        });
    }

    /**
     * Works like markLocalUserProfileAsSynced but matches by achievement type: the local record
     * with the given dirty value has its flag flipped only when its contents equal achievement.
     * The work is queued on the achievement queue with a description chosen from dirty.
     */
    public Observable<Void> markLocalAchievement(Achievement achievement, boolean dirty) {
        Observable<Void> work = withRealm(r -> {
            r.executeTransaction(realm -> ActionUtils.with(realm
                            .where(AchievementRecord.class)
                            .equalTo("achievementType", achievement.achievementType().getValue())
                            .equalTo("recordType", AchievementRecordType.LocalAchievementRecord.getValue())
                            .equalTo("dirty", dirty)
                            .findFirst(),
                    achievementRecord -> {
                        if (achievementRecord.toAchievement().equals(achievement)) {
                            achievementRecord.setDirty(!dirty);
                            realm.copyToRealmOrUpdate(achievementRecord);
                        }
                    }));
            return Observable.empty();
        });
        String desc = String.format(Locale.getDefault(), "Mark local achievement as %s",
                dirty ? "synced" : "unsynced");
        return achievementRequestQueue.createRequest(work, desc);
    }

    /**
     * Absence comes back as Optional.absent rather than null, so the stream always emits exactly
     * one item.
     */
    public Observable<Optional<Achievement>> retrieveAchievement(AchievementRecordType recordType, AchievementType achievementType) {
        return withRealm(r -> {
            AchievementRecord achievementRecord = r
                    .where(AchievementRecord.class)
                    .equalTo("recordType", recordType.getValue())
                    .equalTo("achievementType", achievementType.getValue())
                    .findFirst();

            return achievementRecord != null
                    ? Observable.just(Optional.of(achievementRecord.toAchievement()))
                    : Observable.just(Optional.<Achievement>absent());
        });
    }

    /**
     * Emits each stored quote in turn. ImmutableList.copyOf converts every record before the Realm
     * closes, and Observable.from then replays the plain list.
     */
    public Observable<Quote> retrieveQuotes() {
        return withRealm(r -> {
            RealmResults<QuoteRecord> quotesRecords = r.where(QuoteRecord.class).findAll();
            if (quotesRecords != null) {
                return Observable.from(ImmutableList.copyOf(Lists.transform(quotesRecords, QuoteRecord::toQuote)));
            } else {
                return Observable.empty();
            }
        });
    }

    /**
     * Does for CBT insights what retrieveQuotes does for quotes, with the same copy before the
     * Realm closes.
     */
    public Observable<CbtInsight> retrieveCbtInsights() {
        return withRealm(r -> {
            RealmResults<CbtInsightRecord> cbtInsightRecords = r.where(CbtInsightRecord.class).findAll();
            if (cbtInsightRecords != null) {
                return Observable.from(ImmutableList.copyOf(Lists.transform(cbtInsightRecords, CbtInsightRecord::toCbtInsight)));
            } else {
                return Observable.empty();
            }
        });
    }

    /**
     * Deletes every QuoteRecord and inserts the given quotes in one transaction, so the delete and
     * the inserts commit together; an empty list leaves no quotes stored.
     */
    public Observable<Void> replaceQuotes(List<Quote> quotes) {
        return withRealm(r -> {
            r.executeTransaction(realm -> {
                realm.delete(QuoteRecord.class);
                for (Quote quote : quotes) {
                    realm.copyToRealm(QuoteRecord.fromQuote(quote));
                }
            });
            return Observable.empty();
        });
    }

    /**
     * CBT insight counterpart of replaceQuotes, with the same single-transaction replace.
     */
    public Observable<Void> replaceCbtInsights(List<CbtInsight> cbtInsights) {
        return withRealm(r -> {
            r.executeTransaction(realm -> {
                realm.delete(CbtInsightRecord.class);
                for (CbtInsight cbtInsight : cbtInsights) {
                    realm.copyToRealm(CbtInsightRecord.fromCbtInsight(cbtInsight));
                }
            });
            return Observable.empty();
        });
    }

    /**
     * Selects HistoryUpdateRecords whose flag for this mark type is still false, oldest
     * readFromDeviceAt first, and converts each one while the Realm is open.
     */
    private Observable<List<HistoryAuditEntry>> retrieveHistoryAuditEntriesWithoutSyncMark(final SyncMarkType syncMarkType) {
        return withRealm(realm -> {
            String fieldName = syncMarkType.getFieldName();
            RealmResults<HistoryUpdateRecord> records = realm.where(HistoryUpdateRecord.class)
                    .equalTo(fieldName, false)
                    .sort("readFromDeviceAt", Sort.ASCENDING)
                    .findAll();
            ImmutableList.Builder<HistoryAuditEntry> builder = ImmutableList.builder();
            for (HistoryUpdateRecord record : records) {
                builder.add(convertToHistoryAuditEntry(record));
            }
            return Observable.just(builder.build());
        });
    }

    /**
     * Builds an unmanaged record from a value. An existing key is kept so the same row can be
     * found again; without one, a fresh key is generated.
     */
    private DailyHistoryRecord convertToDailyHistoryRecord(DailyHistoryValue dailyHistoryValue) {
        DailyHistoryRecord dailyHistoryRecord = new DailyHistoryRecord();
        if (dailyHistoryValue.key() != null) {
            dailyHistoryRecord.setKey(dailyHistoryValue.key());
        } else {
            dailyHistoryRecord.setKey(uniqueIdentifierGenerator.uniqueIdentifier());
        }
        dailyHistoryRecord.setType(dailyHistoryValue.descriptor().type().value());
        dailyHistoryRecord.setEndedOn(DateUtils.localDateToJavaDateAtUtcMidnight(dailyHistoryValue.endedOn()));
        dailyHistoryRecord.setEndedOnStr(dailyHistoryValue.endedOn().toString());
        dailyHistoryRecord.setReadFromDeviceAt(dailyHistoryValue.readFromDeviceAt().getMillis());
        dailyHistoryRecord.setSerialNumber(dailyHistoryValue.serialNumber());

        // 255 is set first and overwritten only when the value is non-null, so a null value is
        // stored as 255.
        dailyHistoryRecord.setValue(255);
        dailyHistoryRecord.setLatitude(dailyHistoryValue.latitude());
        dailyHistoryRecord.setLongitude(dailyHistoryValue.longitude());
        Integer dailyHistoryValueUnboxed = dailyHistoryValue.value();
        if (dailyHistoryValueUnboxed != null) {
            dailyHistoryRecord.setValue(dailyHistoryValueUnboxed);
        }
        dailyHistoryRecord.setSource(dailyHistoryValue.source().value());
        dailyHistoryRecord.setClosed(dailyHistoryValue.closed());

        return dailyHistoryRecord;
    }


    /**
     * Takes endedOn separately so retrieveUpdatableDailyHistoryValues can pass the date it already
     * converted. It reverses the marker from convertToDailyHistoryRecord, turning a stored 255
     * into a null value, and looks the descriptor up in the registry from the stored type number.
     */
    private DailyHistoryValue convertToDailyHistoryValue(DailyHistoryRecord record, LocalDate endedOn) {
        ImmutableDailyHistoryValue.Builder builder = ImmutableDailyHistoryValue.builder()
                .key(record.getKey())
                .descriptor(HistoryRecordDescriptorRegistry.byType(HistoryRecordType.valueOf(record.getType())))
                .endedOn(endedOn)
                .readFromDeviceAt(new DateTime(record.getReadFromDeviceAt()))
                .serialNumber(record.getSerialNumber())
                .source(DailyHistoryValueSourceType.valueOf(record.getSource()))
                .closed(record.isClosed())
                .value(record.getValue() == 255 ? null : record.getValue())
                .latitude(record.getLatitude())
                .longitude(record.getLongitude());
        return builder.build();
    }

    /**
     * Derives endedOn from the stored UTC-midnight Date.
     */
    private DailyHistoryValue convertToDailyHistoryValue(DailyHistoryRecord record) {
        return convertToDailyHistoryValue(record, DateUtils.utcMidnightJavaDateToLocalDate(record.getEndedOn()));
    }

    /**
     * Rebuilds the immutable audit entry from a stored record, boxing the int array element by
     * element into an ImmutableList.
     */
    private HistoryAuditEntry convertToHistoryAuditEntry(HistoryUpdateRecord record) {
        ImmutableList.Builder<Integer> valuesBuilder = ImmutableList.builder();
        for (int i : record.getValues()) {
            valuesBuilder.add(i);
        }
        return ImmutableHistoryAuditEntry.builder()
                .key(record.getKey())
                .descriptor(HistoryRecordDescriptorRegistry.byType(HistoryRecordType.valueOf(record.getType())))
                .endedOn(DateUtils.utcMidnightJavaDateToLocalDate(record.getEndedOn()))
                .readFromDeviceAt(new DateTime(record.getReadFromDeviceAt()))
                .timeZone(record.getTimeZone())
                .serialNumber(record.getSerialNumber())
                .values(valuesBuilder.build())
                .latitude(record.getLatitude())
                .longitude(record.getLongitude())
                .platform(record.getPlatform())
                .platformVersion(record.getPlatformVersion())
                .firmwareVersion(record.getFirmwareVersion())
                .build();
    }

    /**
     * Appends a grouped OR of type conditions, (type = a OR type = b ...), which is ANDed with the
     * rest of the query. Example: two descriptors produce beginGroup, equalTo a, or, equalTo b,
     * endGroup. An empty collection returns the query unchanged, so no type filter applies.
     */
    private <T extends RealmObject> RealmQuery<T> inTypes(RealmQuery<T> query, Collection<HistoryRecordDescriptor> descriptors) {
        if (descriptors.isEmpty()) {
            return query;
        }

        query = query.beginGroup();
        {
            // or() goes only between conditions; a leading or() would leave the group without a
            // left-hand operand.
            boolean first = true;
            for (HistoryRecordDescriptor descriptor : descriptors) {
                if (!first) {
                    query.or();
                }
                query.equalTo("type", descriptor.type().value());
                first = false;
            }
        }
        query = query.endGroup();
        return query;
    }

    /**
     * Builds the same grouped OR as inTypes, but over the key field; an empty key list adds no
     * condition, so the query matches every record.
     */
    private <T extends RealmObject> RealmQuery<T> forKeys(RealmQuery<T> query, List<String> keys) {
        if (keys.isEmpty()) {
            return query;
        }

        query = query.beginGroup();
        {
            boolean first = true;
            for (String key : keys) {
                if (!first) {
                    query.or();
                }
                query.equalTo("key", key);
                first = false;
            }
        }
        query = query.endGroup();
        return query;
    }

    /**
     * Sorts ascending by endedOn and converts the first record. When nothing matches it emits a
     * single null instead of an empty stream, which lets recordFromServerExistsForType map
     * presence to a boolean.
     */
    private Observable<DailyHistoryValue> retrieveOldestRecordWhere(RealmQuery<DailyHistoryRecord> query) {
        RealmResults<DailyHistoryRecord> records = query.sort("endedOn", Sort.ASCENDING).findAll();

        if (records.isEmpty()) {
            return Observable.just(null);
        } else {
            return Observable.just(convertToDailyHistoryValue(records.first()));
        }
    }

    /**
     * Each constant holds the HistoryUpdateRecord field name for its flag.
     * retrieveHistoryAuditEntriesWithoutSyncMark queries by that name, so it must match the model
     * field exactly.
     */
    private enum SyncMarkType {

        LOCAL("savedLocally"),
        REMOTE("savedToCloud");

        private final String fieldName;

        SyncMarkType(String fieldName) {
            this.fieldName = fieldName;
        }

        public String getFieldName() {
            return fieldName;
        }

    }

}
