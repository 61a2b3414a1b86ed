/*
 * Wraps the app's local stores behind one injected object that mostly returns RxJava 1
 * Observables: shared preferences, secure preferences, files written through an object serializer,
 * and the record database behind AppRecordPersistence. Most writes are wrapped in
 * Observable.defer, so nothing happens until a caller subscribes, and each new subscription
 * repeats the work. Bluetooth characteristic files are read and written as requests on a priority
 * queue. User profiles and achievements are kept as local, remote and merged copies: storing one
 * copy re-reads the other, merges the two and stores the merged copy. Display settings are written
 * to preferences and then copied into the AppStateHolder.
 */
package com.valrarel.quell.persistence;

import android.content.Context;
import android.util.Pair;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valrarel.quell.account.AccountInformation;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.account.ImmutableAccountInformation;
import com.valrarel.quell.account.Permissions;
import com.valrarel.quell.achievements.Achievement;
import com.valrarel.quell.achievements.AchievementType;
import com.valrarel.quell.application.AppCommon;
import com.valrarel.quell.bluetooth.CharacteristicIdentifier;
import com.valrarel.quell.bluetooth.CharacteristicInfo;
import com.valrarel.quell.bluetooth.ImmutableCharacteristicInfo;
import com.valrarel.quell.bluetooth.PairedDeviceInfo;
import com.valrarel.quell.device.FeatureSetVersionType;
import com.valrarel.quell.history.ActivityHistoryMetric;
import com.valrarel.quell.history.DailyHistoryValue;
import com.valrarel.quell.history.DailyHistoryValueSourceType;
import com.valrarel.quell.history.DeviceHistoryPeriodType;
import com.valrarel.quell.history.HistoryAuditEntry;
import com.valrarel.quell.history.HistoryRecordDescriptor;
import com.valrarel.quell.history.HistoryRecordType;
import com.valrarel.quell.history.UpdatableDailyHistoryValuesResult;
import com.valrarel.quell.monitors.gamification.AchievementsMerger;
import com.valrarel.quell.persistence.models.AchievementRecordType;
import com.valrarel.quell.profile.UserProfile;
import com.valrarel.quell.profile.UserProfileMerger;
import com.valrarel.quell.profile.UserProfileRecordType;
import com.valrarel.quell.quellwebservice.LocalRepository;
import com.valrarel.quell.state.AccountState;
import com.valrarel.quell.state.AppStateHolder;
import com.valrarel.quell.state.ImmutableAppState;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.time.DateRange;
import com.valrarel.quell.time.ImmutableDateRange;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.CbtInsight;
import com.valrarel.quell.ui.therapycoach.dynamiccontentcard.Quote;
import com.valrarel.quell.util.DateUtils;
import com.valrarel.quell.util.PriorityRequestQueue;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.io.FileUtils;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

import timber.log.Timber;

/**
 * Only one instance is shared through injection. Apart from the request queue, every field points
 * at an injected collaborator, so all data lives in those stores rather than in this object.
 */
@Singleton
public class AppRepository
{
    private static final String TAG = AppRepository.class.getSimpleName();
    
    /**
     * The context is used only to build file paths through AppCommon, both for characteristic
     * persistence and for deleting those files in unpair.
     */
    private final Context androidContext;
    private SharedPreferencesRepository sharedPreferencesRepository;
    /**
     * Holds the account permissions. persistAccountState writes them, accountInformation reads
     * them, and clearAccountInformation clears this whole store.
     */
    private final SecurePreferencesRepository securePreferencesRepository;
    /**
     * Reads and writes whole objects at a file path. Reads are cast by the caller, and a null read
     * is treated as "nothing stored".
     */
    private final ObjectSerializer objectSerializer;
    private AppRecordPersistence appRecordPersistence;
    /**
     * Used only to find today's date in retrieveSyncDateRangeForRecordOfType. Injecting it lets
     * tests control "now".
     */
    private final Clock clock;
    private final LocalRepository webServiceLocalRepository;
    /**
     * Combines a local and a remote user profile into the merged copy. In both call sites the
     * first argument is the profile being stored.
     */
    private final UserProfileMerger userProfileMerger;
    /**
     * Combines a local and a remote achievement. As with profiles, the first argument is the
     * achievement being stored.
     */
    private final AchievementsMerger achievementsMerger;

    @Inject
    public AppRepository(Context androidContext,
                         SharedPreferencesRepository sharedPreferencesRepository,
                         SecurePreferencesRepository securePreferencesRepository,
                         ObjectSerializer objectSerializer,
                         AppRecordPersistence appRecordPersistence,
                         Clock clock,
                         LocalRepository webServiceLocalRepository,
                         UserProfileMerger userProfileMerger,
                         AchievementsMerger achievementsMerger)
    {
        this.androidContext = androidContext;
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.securePreferencesRepository = securePreferencesRepository;
        this.objectSerializer = objectSerializer;
        this.appRecordPersistence = appRecordPersistence;
        this.clock = clock;
        this.webServiceLocalRepository = webServiceLocalRepository;
        this.userProfileMerger = userProfileMerger;
        this.achievementsMerger = achievementsMerger;
        // serializedObjectRequestQueue is declared further down the class. Field initializers run
        // before the constructor body, so the queue already exists here and can be named.
        serializedObjectRequestQueue.setName("App Repository");
    }

    // region Device Info
    public Observable<Void> persistPairedDeviceInfo(PairedDeviceInfo pairedDeviceInfo)
    {
        // The preference write happens at subscription time, not when this method is called. The
        // Observable then completes without emitting anything.
        return Observable.defer(() ->
        {
            sharedPreferencesRepository.persistPairedDeviceInfo(pairedDeviceInfo);
            return Observable.empty();
        });
    }

    public Observable<Boolean> skipWelcomeScreen() {

        // The flag is read when the caller subscribes, not when this method is called, so a
        // resubscription sees the current stored value. The five skip readers below work the same
        // way.
        return Observable.defer( () -> Observable.just(sharedPreferencesRepository.skipWelcomeScreen()));
    }
    public Observable<Boolean> skipGoals() {

        return Observable.defer( () -> Observable.just(sharedPreferencesRepository.skipGoals()));
    }
    public Observable<Boolean> skipUserProfile() {

        return Observable.defer( () -> Observable.just(sharedPreferencesRepository.skipUserProfile()));
    }
    public Observable<Boolean> skipRatePain() {

        return Observable.defer( () -> Observable.just(sharedPreferencesRepository.skipRatePain()));
    }
    public Observable<Boolean> skipDeviceRegistration() {

        return Observable.defer( () -> Observable.just(sharedPreferencesRepository.skipDeviceRegistration()));
    }
    public Observable<Boolean> shouldSkipSetupAssistant() {

        return Observable.defer( () -> Observable.just(sharedPreferencesRepository.shouldSkipSetupAssistant()));
    }



    /**
     * Emits the stored paired-device info once per subscription. The value may be null when
     * nothing is paired, which is why the check below exists.
     */
    public Observable<PairedDeviceInfo> pairedDeviceInfo()
    {
        return Observable.defer(() ->
            Observable.just(sharedPreferencesRepository.getPairedDeviceInfo())
                      .doOnNext(pairedDeviceInfo ->
                      {
                          // Each time a device with a serial number is read, that serial number
                          // becomes the Crashlytics user id. Crash reports are then tagged with
                          // the device, and a null serial number leaves the id unchanged.
                          if (pairedDeviceInfo != null && pairedDeviceInfo.serialNumber() != null)
                          {
                              FirebaseCrashlytics.getInstance().setUserId(pairedDeviceInfo.serialNumber());
                          }
                      })
        );
    }

    public Observable<Void> unpair()
    {
        // Three independent clean-up steps are subscribed together by merge. The merged Observable
        // completes only after all three complete, and it emits no items.
        return Observable.merge(Observable.defer(() ->
                {
                    Timber.d("Clearing paired device info");
                    // Clears the paired-device info from preferences.
                    sharedPreferencesRepository.unpair();
                    Timber.d("Paired device info cleared");
                    return Observable.empty();
                }),
                Observable.defer(() ->
                {
                    // Only the contents are removed; the directory itself is kept for later
                    // characteristic writes. A missing directory, or a path that is not a
                    // directory, is skipped.
                    final File directory = new File(AppCommon.persistedCharacteristicDirectoryPath(androidContext));
                    if (directory.exists() && directory.isDirectory())
                    {
                        try
                        {
                            FileUtils.cleanDirectory(directory);
                        }
                        catch (IOException e)
                        {
                            // The failure is printed and swallowed, so unpair still completes even
                            // if some characteristic files could not be removed.
                            e.printStackTrace();
                        }
                    }

                    return Observable.empty();
                }),
                Observable.defer(() ->
                {
                    // This is the same file that locallyPersistDiscoveredCharacteristics writes
                    // and readPersistedDiscoveredCharacteristics reads. After unpair, that read
                    // finds no file to read.
                    final File file = new File(AppCommon.persistedPathForDiscoveredCharacteristics(androidContext));
                    if (file.exists())
                    {
                        file.delete();
                    }

                    return Observable.empty();
                }));
    }
    // endregion

    // region Characteristic Persistence
    private final PriorityRequestQueue serializedObjectRequestQueue = new PriorityRequestQueue();

    public Observable<CharacteristicInfo> readPersistedCharacteristicInfoFor(CharacteristicIdentifier characteristicIdentifier)
    {
        // The file read is deferred and handed to the request queue together with a label. What
        // actually runs it, and when, is decided by PriorityRequestQueue.createRequest.
        return serializedObjectRequestQueue.createRequest(Observable.defer(() ->
        {
            try
            {
                final String path = AppCommon.persistedPathForCharacteristic(androidContext, characteristicIdentifier);
                // The path depends on the characteristic identifier, so each characteristic has
                // its own file. A null read means nothing was stored, and the Observable then
                // completes empty instead of failing.
                final CharacteristicInfo characteristicInfo = (CharacteristicInfo) objectSerializer.read(path);

                if (characteristicInfo != null)
                {
                    // The stored value is copied with readFromDisk set to true. Consumers can then
                    // tell a cached value from one just read from the device.
                    return Observable.just(ImmutableCharacteristicInfo.builder().from(characteristicInfo).readFromDisk(true).build());
                }

                // Otherwise, no data persisted
                return Observable.empty();
            }
            catch (IOException e)
            {
                // Read and deserialization failures reach the subscriber as onError; they are not
                // swallowed, unlike the clean-up in unpair.
                return Observable.error(e);
            }
            catch (ClassNotFoundException e)
            {
                return Observable.error(e);
            }
        }), "Read Persisted Characteristic");
    }

    /**
     * Reads the identifiers saved by locallyPersistDiscoveredCharacteristics. It emits one
     * collection, completes empty if nothing is stored, and errors if the file cannot be read or
     * deserialized.
     */
    public Observable<Collection<CharacteristicIdentifier>> readPersistedDiscoveredCharacteristics()
    {
        return serializedObjectRequestQueue.createRequest(Observable.defer(() ->
        {
            Timber.d("Going to read the persisted discovered characteristics");
            try
            {
                final String path = AppCommon.persistedPathForDiscoveredCharacteristics(androidContext);
                //noinspection unchecked
                final Collection<CharacteristicIdentifier> characteristics = (Collection<CharacteristicIdentifier>) objectSerializer.read(path);
                // The log line runs before the null check, so it logs a null collection as well.
                Timber.d("Read the persisted discovered characteristics: " + characteristics);
                // A null result, meaning no stored collection, completes without items rather than
                // emitting null.
                if (characteristics != null)
                {
                    return Observable.just(characteristics);
                }

                // Otherwise, no data persisted
                return Observable.empty();
            }
            catch (IOException e)
            {
                Timber.d("IOException reading the persisted discovered characteristics: " + e.getMessage());
                return Observable.error(e);
            }
            catch (ClassNotFoundException e)
            {
                Timber.d("ClassNotFoundException reading the persisted discovered characteristics: " + e.getMessage());
                return Observable.error(e);
            }
        }), "Read Persisted Discovered Characteristics");
    }

    /**
     * Writing a characteristic goes through the same queue as the reads above.
     */
    public Observable<Void> locallyPersistCharacteristic(CharacteristicInfo characteristicInfo)
    {
        return serializedObjectRequestQueue.createRequest(Observable.defer(() ->
        {
            try
            {
                // The path comes from the characteristic's identifier, so a later write for the
                // same identifier targets the same file that readPersistedCharacteristicInfoFor
                // reads.
                final String path = AppCommon.persistedPathForCharacteristic(androidContext, characteristicInfo.identifier());
                objectSerializer.write(characteristicInfo, path);

                return Observable.empty();
            }
            catch (IOException e)
            {
                return Observable.error(e);
            }
        }), "Write Persisted Characteristic");
    }

    /**
     * Stores the whole identifier collection in a single file, at the path that unpair deletes.
     */
    public Observable<Void> locallyPersistDiscoveredCharacteristics(Collection<CharacteristicIdentifier> identifiers)
    {
        return serializedObjectRequestQueue.createRequest(Observable.defer(() ->
        {
            try
            {
                final String path = AppCommon.persistedPathForDiscoveredCharacteristics(androidContext);
                objectSerializer.write(identifiers, path);

                return Observable.empty();
            }
            catch (IOException e)
            {
                return Observable.error(e);
            }
        }), "Read Persisted Discovered Characteristics");
    }
    // endregion

    // region Feature Set
    public Observable<FeatureSetVersionType> readFeatureSetVersion()
    {
        // The feature-set version is read at subscription, so each subscription gets the current
        // stored value.
        return Observable.defer(() -> Observable.just(sharedPreferencesRepository.featureSetVersion()));
    }

    /**
     * Writes the feature-set version when subscribed, then completes empty.
     */
    public Observable<Void> persistFeatureSetVersion(FeatureSetVersionType featureSetVersion)
    {
        return Observable.defer(() ->
        {
            sharedPreferencesRepository.persistFeatureSetVersion(featureSetVersion);
            return Observable.empty();
        });
    }
    // endregion

    // region History Updates

    public Observable<Void> persistHistoryUpdate(HistoryAuditEntry historyAuditEntry)
    {
        // The history methods in this region pass straight through to AppRecordPersistence.
        // Whatever laziness and threading they have comes from that class.
        return appRecordPersistence.persistHistoryUpdate(historyAuditEntry);
    }

    public Observable<List<HistoryAuditEntry>> retrieveLocallyUnsyncedHistoryAuditEntries()
    {
        return appRecordPersistence.retrieveLocallyUnsyncedHistoryAuditEntries();
    }

    /**
     * Marks the entry as synced locally, looked up by its identifier.
     */
    public Observable<Void> markAsSyncedLocallyAndRemoveIfFullySynced(String auditEntryIdentifier)
    {
        return appRecordPersistence.markAsSyncedLocallyAndRemoveIfFullySynced(auditEntryIdentifier);
    }

    /**
     * The server-side sync mark is named "cloud" in AppRecordPersistence. It takes whole entries
     * rather than identifiers.
     */
    public Observable<Void> markAsSyncedToServerAndRemoveIfFullySynced(List<HistoryAuditEntry> entries)
    {
        return appRecordPersistence.markAsSyncedToCloudAndRemoveIfFullySynced(entries);
    }

    public Observable<UpdatableDailyHistoryValuesResult> retrieveUpdatableDailyHistoryValues(HistoryRecordDescriptor descriptor,
                                                                                             LocalDate startDate,
                                                                                             LocalDate endDate,
                                                                                             DailyHistoryValueSourceType minimumSourceType)
    {
        // Each result is logged at debug level as it passes through. The stream itself is
        // unchanged.
        return appRecordPersistence.retrieveUpdatableDailyHistoryValues(descriptor, startDate, endDate, minimumSourceType)
                                   .doOnNext(result -> Timber.d("Result: %s", result));
    }

    public Observable<Void> updateDailyHistoryValues(List<Pair<Optional<DailyHistoryValue>, Optional<DailyHistoryValue>>> dailyHistoryValueUpdates)
    {
        return appRecordPersistence.updateDailyHistoryValues(dailyHistoryValueUpdates);
    }

    public Observable<DateTime> mostRecentReadFromDevice(Collection<HistoryRecordDescriptor> historyRecordDescriptors)
    {
        return appRecordPersistence.mostRecentReadFromDevice(historyRecordDescriptors);
    }

    public Observable<Map<HistoryRecordType, List<Integer>>> aggregatableHistoricValues(Collection<HistoryRecordDescriptor> historyRecordDescriptors,
                                                                                        DateRange dateRange,
                                                                                        Collection<Integer> aggregatedHistoryTypes)
    {
        return appRecordPersistence.aggregatableHistoricValues(historyRecordDescriptors, dateRange, aggregatedHistoryTypes);
    }

    public Observable<Map<HistoryRecordType, List<Integer>>> historicValuesForEachDateInRange(Collection<HistoryRecordDescriptor> historyRecordDescriptors,
                                                                                               DateRange dateRange)
    {
        return appRecordPersistence.historicValuesForEachDateInRange(historyRecordDescriptors, dateRange);
    }

    public Observable<DailyHistoryValue> retrieveOldestRecordOfType(Collection<HistoryRecordDescriptor> descriptors)
    {
        // This calls the "oldest valid record" query, so what counts as valid is decided inside
        // AppRecordPersistence.
        return appRecordPersistence.retrieveOldestValidRecordOfType(descriptors);
    }

    public Observable<Boolean> anyValidHistoryRecordOfType(Collection<HistoryRecordDescriptor> descriptors,
                                                           List<Integer> ignoredValues)
    {
        return appRecordPersistence.anyValidHistoryRecordOfType(descriptors, ignoredValues);
    }

    /**
     * If no record for this type has come from the server, the whole span from
     * DateUtils.dateInDistantPast to dateInDistantFuture is returned. Otherwise the range starts
     * at the oldest syncable record's end date. If there is no such record, the range runs from
     * today to tomorrow, a single day.
     */
    public Observable<DateRange> retrieveSyncDateRangeForRecordOfType(HistoryRecordDescriptor descriptor)
    {
        return appRecordPersistence.recordFromServerExistsForType(descriptor)
                                   .flatMap(hasRecord ->
                                   {
                                       // hasRecord is a boxed Boolean, so a null emission would
                                       // throw here when it is unboxed.
                                       if (hasRecord)
                                       {
                                           // Retrieve the oldest valid sync-able record
                                           return appRecordPersistence.retrieveOldestSyncableRecordOfType(descriptor)
                                                                      .map(oldestSyncableValue ->
                                                                      {
                                                                          // A null emission means no syncable record exists.
                                                                          // Note that if the query emits nothing at all, map
                                                                          // produces nothing and the whole result completes
                                                                          // empty.
                                                                          if (oldestSyncableValue != null)
                                                                          {
                                                                              // The end date is DateUtils.laterDate of today and
                                                                              // the record's end date, so the end date is derived
                                                                              // from both values, not from today alone.
                                                                              return ImmutableDateRange.builder()
                                                                                                       .startDate(oldestSyncableValue.endedOn())
                                                                                                       .endDate(DateUtils.laterDate(clock.now().toLocalDate(),
                                                                                                                                    oldestSyncableValue.endedOn()))
                                                                                                       .build();
                                                                          }
                                                                          else
                                                                          {
                                                                              // The fallback range starts today and ends one day
                                                                              // later, covering one day.
                                                                              final LocalDate now = clock.now().toLocalDate();
                                                                              return ImmutableDateRange.builder()
                                                                                      .startDate(now)
                                                                                      .endDate(now.plusDays(1))
                                                                                      .build();
                                                                          }

                                                                      });
                                       }
                                       else
                                       {
                                           // With no server record for this type, the range spans
                                           // the distant past to the distant future, so any date
                                           // falls inside it.
                                           return Observable.just(ImmutableDateRange.of(DateUtils.dateInDistantPast(),
                                                                                        DateUtils.dateInDistantFuture()));
                                       }
                                   });
    }

    // endregion

    // region History Period Display States

    public Observable<Void> persistSleepHistoryPeriod(DeviceHistoryPeriodType period, AppStateHolder appStateHolder)
    {

        // The preference write runs first. The sleep period in the app state is set only after
        // that write completes.
        return persistHistoryPeriod(() -> sharedPreferencesRepository.persistSleepHistoryPeriod(period),
                                    appStateHolder,
                                    builder -> builder.sleepHistoryPeriod(period));
    }

    /**
     * Unlike the deferred readers above, Observable.just reads the preference when this method is
     * called. A subscription made later, or repeated, replays that earlier value instead of
     * re-reading it. The other read methods built on just behave the same way.
     */
    public Observable<DeviceHistoryPeriodType> readSleepHistoryPeriod()
    {
        return Observable.just(sharedPreferencesRepository.getSleepHistoryPeriod());
    }

    /**
     * Works like persistSleepHistoryPeriod, but for the activity period in preferences and app
     * state.
     */
    public Observable<Void> persistActivityHistoryPeriod(DeviceHistoryPeriodType period, AppStateHolder appStateHolder)
    {
        return persistHistoryPeriod(() -> sharedPreferencesRepository.persistActivityHistoryPeriod(period),
                                    appStateHolder,
                                    builder -> builder.activityHistoryPeriod(period));
    }

    public Observable<DeviceHistoryPeriodType> readActivityHistoryPeriod()
    {
        return Observable.just(sharedPreferencesRepository.getActivityHistoryPeriod());
    }

    /**
     * Works like persistSleepHistoryPeriod, but for the pain period.
     */
    public Observable<Void> persistPainHistoryPeriod(DeviceHistoryPeriodType period, AppStateHolder appStateHolder)
    {
        return persistHistoryPeriod(() -> sharedPreferencesRepository.persistPainHistoryPeriod(period),
                                    appStateHolder,
                                    builder -> builder.painHistoryPeriod(period));
    }

    public Observable<DeviceHistoryPeriodType> readPainHistoryPeriod()
    {
        return Observable.just(sharedPreferencesRepository.getPainHistoryPeriod());
    }

    /**
     * Works like persistSleepHistoryPeriod, but for the therapy period.
     */
    public Observable<Void> persistTherapyHistoryPeriod(DeviceHistoryPeriodType period, AppStateHolder appStateHolder)
    {
        return persistHistoryPeriod(() -> sharedPreferencesRepository.persistTherapyHistoryPeriod(period),
                                    appStateHolder,
                                    builder -> builder.therapyHistoryPeriod(period));
    }

    public Observable<DeviceHistoryPeriodType> readTherapyHistoryPeriod()
    {
        return Observable.just(sharedPreferencesRepository.getTherapyHistoryPeriod());
    }

    public Observable<Void> persistActivityHistoryMetric(ActivityHistoryMetric metric, AppStateHolder appStateHolder)
    {
        // The repository's persistence Observable is created as soon as this method is called. The
        // app-state update waits until that Observable completes.
        return persistAndUpdateState(sharedPreferencesRepository.persistActivityHistoryMetric(metric),
                                     appStateHolder,
                                     builder -> builder.activityHistoryMetric(metric));
    }

    public Observable<ActivityHistoryMetric> readActivityHistoryMetric()
    {
        return Observable.just(sharedPreferencesRepository.getActivityHistoryMetric());
    }

    /**
     * The same pattern as persistActivityHistoryMetric, applied to the therapy-intensity display
     * flag.
     */
    public Observable<Void> persistDisplayTherapyIntensityEnabled(Boolean enabled, AppStateHolder appStateHolder)
    {
        return persistAndUpdateState(sharedPreferencesRepository.persistDisplayTherapyIntensityEnabled(enabled),
                                     appStateHolder,
                                     builder -> builder.displayTherapyIntensityEnabled(enabled));
    }

    public Observable<Boolean> readDisplayTherapyIntensityEnabled()
    {
        return Observable.just(sharedPreferencesRepository.getDisplayTherapyIntensityEnabled());
    }

    // The preference is written before the in-memory app state changes, as for the history periods.
    private Observable<Void> persistAndUpdateState(Observable<Void> persistence,
                                                   AppStateHolder appStateHolder,
                                                   Action1<ImmutableAppState.Builder> appStateModification)
    {
        // concat subscribes the state update only after persistence completes. If persistence
        // errors, the sequence stops and the app state is left unchanged.
        return Observable.concat(persistence,
                                 Observable.defer(() ->
                                 {
                                     // The method reference adapts the RxJava Action1 into the
                                     // callback that updateState applies to the state builder.
                                     appStateHolder.updateState(appStateModification::call);
                                     return Observable.empty();
                                 }));
    }

    /**
     * Works like persistAndUpdateState, but takes a plain synchronous action and wraps it in
     * defer, so the write runs at subscription time.
     */
    private Observable<Void> persistHistoryPeriod(Action0 persistenceAction,
                                                  AppStateHolder appStateHolder,
                                                  Action1<ImmutableAppState.Builder> appStateModification)
    {
        return Observable.concat(Observable.defer(() ->
                                 {
                                     // If this action throws, defer turns the exception into
                                     // onError, and concat never reaches the state update.
                                     persistenceAction.call();
                                     return Observable.empty();
                                 }),
                                 Observable.defer(() ->
                                 {
                                     // The state builder is changed only after the preference
                                     // write has returned normally.
                                     appStateHolder.updateState(appStateModification::call);
                                     return Observable.empty();
                                 }));
    }
    // endregion

    // region Account information

    public Observable<AccountInformation> accountInformation()
    {
        // if we get an error retrieving the permissions, then return the permissions object with the default permissions.
        return Observable.combineLatest(sharedPreferencesRepository.accountEmailSignal(),
                                        sharedPreferencesRepository.accountStatusSignal(),
                                        sharedPreferencesRepository.signedOutAlertLastShownAtSignal(),
                                        sharedPreferencesRepository.signedOutAlertShownCountSignal(),
                                        securePreferencesRepository.accountPermissionsSignal()
                                                                   .onErrorResumeNext(e ->
                                        {
                                            // combineLatest emits nothing until each of the five
                                            // signals has emitted at least once. After that it
                                            // emits a new AccountInformation whenever any of them
                                            // changes.
                                            Timber.e("Problem loading account permissions: %s", e.getMessage());
                                            FirebaseCrashlytics.getInstance().log("E/AppRepository Unable to load account permissions");
                                            FirebaseCrashlytics.getInstance().recordException(e);
                                            // If loading permissions fails, the default
                                            // permissions are used. Because Observable.just then
                                            // completes, later permission changes are not seen by
                                            // this subscription. The other four signals keep
                                            // updating.
                                            return Observable.just(Permissions.DEFAULT_PERMISSIONS);
                                        }),
                                        (email, status, signedOutAlertLastShownAt, signedOutAlertShownCount, permissions) -> ImmutableAccountInformation.builder()
                                                .email(email)
                                                .status(status)
                                                .permissions(permissions)
                                                .signedOutAlertShownCount(signedOutAlertShownCount)
                                                .signedOutAlertLastShownAt(signedOutAlertLastShownAt)
                                                .build());
    }

    public Observable<Void> persistAccountState(AccountState accountState)
    {
        // Runs when subscribed. The plain preferences are written synchronously, and the returned
        // Observable performs the secure permissions write. If the first write throws, defer turns
        // the exception into onError before the permissions are stored.
        return Observable.defer(() ->
        {
            sharedPreferencesRepository.persistAccountState(accountState);
            return securePreferencesRepository.persistAccountPermissions(accountState.permissions());
        });
    }

    public Observable<Void> clearAccountInformation()
    {
        return Observable.defer(() ->
        {
            // Only the email and status are removed from the plain preferences. Then the secure
            // store is cleared through the Observable returned to the subscriber.
            sharedPreferencesRepository.removeAccountEmail();
            sharedPreferencesRepository.removeAccountStatus();
            return securePreferencesRepository.clearAllSecurePreferences();
        });
    }

    // endregion

    // region Quell Web Service History methods

    public Observable<List<HistoryAuditEntry>> retrieveHistoryAuditEntriesThatHaveNotBeenSyncedToTheServer()
    {
        // Selects history audit entries by their server sync state, the counterpart of
        // retrieveLocallyUnsyncedHistoryAuditEntries.
        return appRecordPersistence.retrieveRemotelyUnsyncedHistoryAuditEntries();
    }

    public Observable<List<DailyHistoryValue>> retrieveCurrentDailyHistoryValues(HistoryRecordDescriptor descriptor, LocalDate startDate, LocalDate endDate)
    {
        return appRecordPersistence.retrieveCurrentDailyHistoryValues(descriptor, startDate, endDate);
    }

    // endregion

    // region Generic accessibility methods

    /**
     * Retrieves the dates within the given range that have history values of the given types.
     * @param historyRecordDescriptors the history record types to look at
     * @param dateRange the range of dates to search
     * @param ignoredHistoryRecordValues values that do not count as a value
     * @return the dates that have values
     */
    public Observable<Collection<LocalDate>> datesWithValues(Collection<HistoryRecordDescriptor> historyRecordDescriptors, DateRange dateRange, Collection<Integer> ignoredHistoryRecordValues)
    {
        // AppRecordPersistence takes the date range first and the descriptors second, the reverse
        // of this method's parameter order.
        return appRecordPersistence.datesWithValuesInDateRange(dateRange, historyRecordDescriptors, ignoredHistoryRecordValues);
    }

    /**
     *
     * @return the version of the app that was installed prior to updating it
     */
    public Optional<String> previousAppVersion()
    {
        // Returns synchronously, reading whatever updateAppVersion last stored. To see the
        // previous version, read this before storing the current one.
        return sharedPreferencesRepository.getAppVersion();
    }

    /**
     *
     * @return the state of the account
     */
    public AccountStatusType accountStatus()
    {
        // Returns synchronously, with the value stored at the moment of the call.
        return sharedPreferencesRepository.getAccountStatus();
    }
    // endregion

    // region AppState Persistence
    public void bypassSetupAssistant() {
        // Writes at once on the calling thread, with no Observable. persistSetupAssistantCompleted
        // and persistSkipSetupAssistant make the same call lazily.
        sharedPreferencesRepository.persistShouldSkipSetupAssistantScreens();
    }

    public void bypassOnboardingRatePain() {
        // An immediate write of the rate-pain skip flag. persistSkipRatePain is the deferred form.
        sharedPreferencesRepository.persistSkipRatePain(true);

    }

    public void bypassDeviceRegistration() {
        // An immediate write, with persistSkipDeviceRegistration as the deferred form.
        sharedPreferencesRepository.persistSkipDeviceRegistration(true);

    }
    public void bypassGoals() {
        // An immediate write, with persistSkipGoals as the deferred form.
        sharedPreferencesRepository.persistSkipGoals(true);
    }

    public void updateAppVersion( String appVersion) {
        // This overwrites the value that previousAppVersion returns.
        sharedPreferencesRepository.persistAppVersion(appVersion);
    }

    public Observable<Void> persistSetupAssistantCompleted()
    {
        // The same write as bypassSetupAssistant, deferred until subscription.
        return Observable.defer(() ->
        {
            sharedPreferencesRepository.persistShouldSkipSetupAssistantScreens();
            return Observable.empty();
        });
    }

    /**
     *
     * @return the date of the first visit to the dashboard
     */
    public Observable<DateTime> dashboardInitialVisitDate() {

        // The date is read when this method is called, not at subscription.
        return Observable.just(sharedPreferencesRepository.getDashboardInitialVisitDate());
    }

    public Observable<Void> persistDashboardInitialVisitDate(DateTime dateTime, AppStateHolder appStateHolder) {
        // This reverses the order used by persistHistoryPeriod. The in-memory state changes first,
        // then the preference write is returned, so if that write fails the state has already been
        // changed.
        return Observable.defer(() ->
        {
            appStateHolder.updateState(builder -> builder.dashboardInitialVisitDate(dateTime));
            return sharedPreferencesRepository.persistDashboardInitialVisitDate(dateTime);
        });
    }
    // endregion

    // region Rate Pain notifications

    /**
     *
     * @param enabled whether the notifications should be enabled for the rating stim and pain levels or not
     */
    public Observable<Void> persistRatePainNotificationsEnabled(Boolean enabled)
    {
        // The repository's Observable is returned as is. Whether the write waits for subscription
        // depends on SharedPreferencesRepository. The same applies to the push and weather methods
        // below.
        return sharedPreferencesRepository.persistRatePainNotificationsEnabled(enabled);
    }

    public Observable<Boolean> readRatePainNotificationsEnabled()
    {
        // Reads at call time, like the other Observable.just readers.
        return Observable.just(sharedPreferencesRepository.getRatePainNotificationsEnabled());
    }
    // endregion

    // region Push notifications

    /**
     *
     * @param enabled whether push notifications should be enabled or not
     */
    public Observable<Void> persistPushNotificationsEnabled(Boolean enabled)
    {
        return sharedPreferencesRepository.persistPushNotificationsEnabled(enabled);
    }

    public Observable<Boolean> readPushNotificationsEnabled()
    {
        // The push notification flag is read when this method is called.
        return Observable.just(sharedPreferencesRepository.getPushNotificationsEnabled());
    }
    // endregion

    // region Weather notifications

    /**
     *
     * @param enabled whether the weather notifications should be enabled or not
     */
    public Observable<Void> persistWeatherNotificationsEnabled(Boolean enabled)
    {
        return sharedPreferencesRepository.persistWeatherNotificationsEnabled(enabled);
    }

    public Observable<Boolean> readWeatherNotificationsEnabled()
    {
        // The weather notification flag is read when this method is called.
        return Observable.just(sharedPreferencesRepository.getWeatherNotificationsEnabled());
    }
    // endregion

    // region User Profile

    public Observable<UserProfile> retrieveUserProfile()
    {
        // Callers read the merged copy, which both persistLocalUserProfile and
        // persistRemoteUserProfile rebuild.
        return appRecordPersistence.retrieveUserProfile(UserProfileRecordType.MERGED);
    }

    public Observable<UserProfile> persistLocalUserProfile(UserProfile userProfile)
    {
        // This stores the local copy. concat below makes it finish before the remote copy is read.
        final Observable<Void> persistLocalUserProfile = appRecordPersistence.persistUserProfile(userProfile, UserProfileRecordType.LOCAL);
        // Each remote profile the query emits is merged with the new local profile, stored as the
        // merged copy, and then emitted. switchMap drops an unfinished merge if the remote query
        // emits again. If the remote query emits nothing, nothing is merged and nothing is
        // emitted.
        final Observable<UserProfile> mergeAndPersistUserProfile = appRecordPersistence.retrieveUserProfile(UserProfileRecordType.REMOTE)
                                                                                       .switchMap(remoteUserProfile ->
                                                                                       {
                                                                                           // The new local profile is the first argument. In
                                                                                           // persistRemoteUserProfile the remote profile comes
                                                                                           // first instead.
                                                                                           final UserProfile mergedUserProfile =
                                                                                                   userProfileMerger.merge(userProfile, remoteUserProfile);
                                                                                           return appRecordPersistence.persistUserProfile(mergedUserProfile, UserProfileRecordType.MERGED)
                                                                                                                      .cast(UserProfile.class)
                                                                                                                      .concatWith(Observable.just(mergedUserProfile));
                                                                                       });

        // The local write is cast so both parts share one type. The merged profile is emitted
        // after its merged copy has been written.
        return Observable.concat(persistLocalUserProfile.cast(UserProfile.class), mergeAndPersistUserProfile);
    }

    public Observable<UserProfile> retrieveUnsyncedLocalUserProfile()
    {
        return appRecordPersistence.retrieveUnsyncedLocalUserProfile();
    }

    /**
     * Mirrors persistLocalUserProfile: the remote copy is stored, then merged with the stored
     * local copy into the merged record.
     */
    public Observable<UserProfile> persistRemoteUserProfile(UserProfile userProfile)
    {

        final Observable<Void> persistRemoteUserProfile = appRecordPersistence.persistUserProfile(userProfile, UserProfileRecordType.REMOTE);
        final Observable<UserProfile> mergeAndPersistUserProfile = appRecordPersistence.retrieveUserProfile(UserProfileRecordType.LOCAL)
                                                                                       .switchMap(localUserProfile ->
                                                                                       {
                                                                                           // Here the incoming remote profile is the first
                                                                                           // argument to the merger, and the stored local
                                                                                           // profile the second.
                                                                                           final UserProfile mergedUserProfile =
                                                                                                   userProfileMerger.merge(userProfile, localUserProfile);
                                                                                           return appRecordPersistence.persistUserProfile(mergedUserProfile, UserProfileRecordType.MERGED)
                                                                                                                      .cast(UserProfile.class)
                                                                                                                      .concatWith(Observable.just(mergedUserProfile));
                                                                                       });
        // The remote write completes before the local copy is read and merged.
        return Observable.concat(persistRemoteUserProfile.cast(UserProfile.class), mergeAndPersistUserProfile);
    }

    public Observable<Void> markLocalUserProfileAsSynced(UserProfile userProfile)
    {
        // The same call as markLocalUserProfileAsUnsynced, differing only in the flag passed.
        return appRecordPersistence.markLocalUserProfileAsSynced(userProfile, true);
    }

    public Observable<Void> markLocalUserProfileAsUnsynced(UserProfile userProfile)
    {
        return appRecordPersistence.markLocalUserProfileAsSynced(userProfile, false);
    }

    public Observable<UserProfile> retrieveRemoteUserProfile()
    {
        // Returns the raw remote copy, not the merged one.
        return appRecordPersistence.retrieveUserProfile(UserProfileRecordType.REMOTE);
    }
    // endregion

    // region Skip states
    public Observable<Void> persistSkipUserProfile(boolean skip) {
        // The repository's Observable is returned unchanged. The other skip setters below defer a
        // synchronous write instead.
        return sharedPreferencesRepository.persistSkipUserProfile(skip);
    }
    public Observable<Void> persistSkipGoals(boolean skip) {
        // The goals skip flag is written only on subscription.
        return Observable.defer(() ->
        {
            sharedPreferencesRepository.persistSkipGoals(skip);
            return Observable.empty();
        });
    }

    public Observable<Void> persistSkipRatePain(Boolean skip) {
        return Observable.defer(() ->
        {
            sharedPreferencesRepository.persistSkipRatePain(skip);
            return Observable.empty();

        });
    }

    public Observable<Void> persistSkipDeviceRegistration(Boolean skip) {
        return Observable.defer(() ->
        {
            sharedPreferencesRepository.persistSkipDeviceRegistration(skip);
            return Observable.empty();

        });
    }

    /**
     * The same preference write as bypassSetupAssistant and persistSetupAssistantCompleted.
     */
    public Observable<Void> persistSkipSetupAssistant() {
        return Observable.defer(() ->
        {
            sharedPreferencesRepository.persistShouldSkipSetupAssistantScreens();
            return Observable.empty();

        });
    }
    // endregion

    // region Quell App Tooltips states

    // region Electrodes tooltip
    /**
     * @param date the date that the electrodes were last replaced
     */
    public Observable<Void> persistElectrodeDateReplaced(LocalDate date)
    {
        // Passed straight through. Its laziness is whatever SharedPreferencesRepository provides.
        return sharedPreferencesRepository.persistElectrodeDateReplaced(date);
    }

    public Observable<LocalDate> readElectrodeDateReplaced(){
        // Read at call time, like the other just-based readers.
        return Observable.just(sharedPreferencesRepository.getElectrodeDateReplaced());
    }
    // endregion

    // region Therapy Coach tooltip
    public Observable<LocalDate> readLastViewedTherapyCoachAt()
    {
        // Read at call time.
        return Observable.just(sharedPreferencesRepository.getLastViewedTherapyCoachAt());
    }

    public Observable<Void> persistLastViewedTherapyCoachAt(LocalDate date){
        // Returned straight from the repository.
        return sharedPreferencesRepository.persistLastViewedTherapyCoachAt(date);
    }
    // endregion

    // region Went to Therapy Coach tooltip

    public Observable<LocalDate> readLastViewedAnimationAfterCompletingTherapyGoalAt() {
        // Read at call time.
        return Observable.just(sharedPreferencesRepository.getLastViewedAnimationAfterCompletingTherapyGoalAt());
    }

    public Observable<Void> persistLastViewedAnimationAfterCompletingTherapyGoalAt(LocalDate date) {
        // Returned straight from the repository.
        return sharedPreferencesRepository.persistLastViewedAnimationAfterCompletingTherapyGoalAt(date);
    }
    // endregion

    // endregion

    // region Electrodes settings

    /**
     * The user's chosen setting for electrode notifications.
     * @param enabled enables or disables electrode notifications
     */
    public Observable<Void> persistElectrodeNotificationsEnabled(boolean enabled)
    {
        // Returned straight from the repository, for the same setting that
        // readElectrodeNotificationsEnabled reads back.
        return sharedPreferencesRepository.persistElectrodeNotificationsEnabled(enabled);
    }

    public Observable<Boolean> readElectrodeNotificationsEnabled()
    {
        // Read at call time.
        return Observable.just(sharedPreferencesRepository.getElectrodeNotificationsEnabled());
    }
    // endregion

    // region Achievements
    public Observable<List<Achievement>> retrieveAchievements()
    {
        // The merged records are the ones that persistLocalAchievement and
        // persistRemoteAchievement write.
        return appRecordPersistence.retrieveAchievements(AchievementRecordType.MergedAchievementRecord);
    }

    public Observable<Optional<Achievement>> retrieveAchievement(AchievementType achievementType)
    {
        // This overload takes the record type first and returns an Optional.
        // retrieveRemoteAchievement uses the other overload, with the type first, which emits an
        // Achievement directly.
        return appRecordPersistence.retrieveAchievement(AchievementRecordType.MergedAchievementRecord, achievementType);
    }

    public Observable<Achievement> retrieveRemoteAchievement(AchievementType achievementType)
    {
        // The remote copy is used as the other half of the merge in persistLocalAchievement.
        return appRecordPersistence.retrieveAchievement(achievementType, AchievementRecordType.RemoteAchievementRecord);
    }

    public Observable<List<Achievement>> retrieveUnsyncedLocalAchievements()
    {
        return appRecordPersistence.retrieveUnsyncedLocalAchievements();
    }

    public Observable<Achievement> persistLocalAchievement(final Achievement achievement)
    {
        // Stores the local copy. concat makes this finish before the remote copy is read.
        final Observable<Void> persistLocalAchievement = appRecordPersistence.persistAchievement(achievement, AchievementRecordType.LocalAchievementRecord);
        // For each remote achievement emitted, merge it with the new local one, store the merged
        // record, and emit the merged achievement. If no remote achievement is emitted, only the
        // local write takes place.
        final Observable<Achievement> mergeAndPersistAchievement = retrieveRemoteAchievement(achievement.achievementType())
                .flatMap(remoteAchievement ->
                {
                    final Achievement mergedAchievement = achievementsMerger.merge(achievement, remoteAchievement);
                    // ignoreElements drops whatever the Void write emits, so only the merged
                    // achievement reaches the subscriber, and only after the merged record has
                    // been written.
                    return appRecordPersistence.persistAchievement(mergedAchievement, AchievementRecordType.MergedAchievementRecord)
                            .ignoreElements()
                            .cast(Achievement.class)
                            .concatWith(Observable.just(mergedAchievement));
                });

        // cast gives the concatenated Void and Achievement streams the single Achievement type
        // that callers receive.
        return Observable.concat(persistLocalAchievement
                , mergeAndPersistAchievement)
                .cast(Achievement.class);
    }

    /**
     * Mirrors persistLocalAchievement, storing the remote copy and merging it with the stored
     * local copy.
     */
    public Observable<Achievement> persistRemoteAchievement(final Achievement achievement)
    {
        final Observable<Void> persistRemoteAchievement = appRecordPersistence.persistAchievement(achievement, AchievementRecordType.RemoteAchievementRecord);
        final Observable<Achievement> mergeAndPersistAchievement = appRecordPersistence
                .retrieveAchievement(achievement.achievementType(), AchievementRecordType.LocalAchievementRecord)
                .flatMap(localAchievement ->
                {
                    // The incoming remote achievement is the first argument, and the stored local
                    // copy the second.
                    final Achievement mergedAchievement = achievementsMerger.merge(achievement, localAchievement);
                    return appRecordPersistence.persistAchievement(mergedAchievement, AchievementRecordType.MergedAchievementRecord)
                            .ignoreElements()
                            .cast(Achievement.class)
                            .concatWith(Observable.just(mergedAchievement));
                });

        // The remote write completes before the local copy is read and merged.
        return Observable.concat(persistRemoteAchievement
                , mergeAndPersistAchievement)
                .cast(Achievement.class);
    }

    /**
     * Marks every achievement as synced and emits them as one list once all the marks have
     * completed. An empty input gives an empty list. A single failure errors the whole result.
     */
    public Observable<List<Achievement>> markLocalAchievementsAsSynced(final List<Achievement> achievements)
    {
        final ImmutableList.Builder<Observable<Achievement>> localAchievements = ImmutableList.builder();
        for (final Achievement achievement : achievements)
        {
            // Each mark emits its own achievement only after the write completes. ignoreElements
            // removes the write's own output.
            final Observable<Achievement> markAchievementAsSynced = appRecordPersistence.markLocalAchievement(achievement, true)
                    .ignoreElements()
                    .cast(Achievement.class)
                    .concatWith(Observable.just(achievement));
            localAchievements.add(markAchievementAsSynced);
        }

        // merge subscribes every mark at once, so the list follows completion order, which may
        // differ from the input order.
        return Observable.merge(localAchievements.build())
                .collect(ImmutableList::<Achievement>builder, ImmutableList.Builder::add)
                .map(ImmutableList.Builder::build);

    }
    // endregion

    // region Study
    public Observable<DailyHistoryValue> lifetimeChronologicalDailyHistoryValues(HistoryRecordType historyRecordType)
    {
        // true asks AppRecordPersistence for the oldest values first.
        return appRecordPersistence.lifetimeChronologicalDailyHistoryValues(historyRecordType, true);
    }

    public Observable<DailyHistoryValue> lifetimeReverseChronologicalDailyHistoryValues(HistoryRecordType historyRecordType)
    {
        // false gives the same values newest first.
        return appRecordPersistence.lifetimeChronologicalDailyHistoryValues(historyRecordType, false);
    }
    // endregion

    // region Dynamic content
    public Observable<Void> persistDynamicContent(List<Quote> quotes, List<CbtInsight> cbtInsights)
    {
        // Quotes and CBT insights are checked and replaced independently, and merge completes when
        // both have finished. take(1) compares against just the one stored list each retrieve
        // method emits.
        return Observable.merge(retrieveQuotes().take(1)
                                   .flatMap(currentQuotes ->
                                   {
                                       // Only the first element is compared, as the newest. An
                                       // empty incoming list means nothing is replaced and the
                                       // stored quotes are kept.
                                       final Quote latestQuote = quotes.isEmpty() ? null : quotes.get(0);
                                       // Replacement happens when the stored list is empty or its
                                       // first uploadedAt differs from the incoming first one. For
                                       // example, three incoming quotes against none stored are
                                       // written. Equal first timestamps skip the write, even if
                                       // later items differ.
                                       boolean shouldReplaceQuotes = latestQuote != null && (currentQuotes.isEmpty() || !latestQuote.uploadedAt()
                                                                                                                                    .equals(currentQuotes.get(0)
                                                                                                                                                         .uploadedAt()));
                                       if (shouldReplaceQuotes)
                                       {
                                           Timber.v("App Repository - Replace Quotes: %s", quotes);
                                           // The whole stored set is replaced by the incoming
                                           // list.
                                           return appRecordPersistence.replaceQuotes(quotes);
                                       }
                                       else
                                       {
                                           Timber.v("App Repository - Do not replace Quotes");
                                           return Observable.empty();
                                       }
                                   }),
                               retrieveCbtInsights().take(1)
                                                    .flatMap(currentCbtInsights ->
                                                    {
                                                        // The same rule as for quotes. An empty incoming
                                                        // list leaves the stored insights untouched.
                                                        final CbtInsight lastCbtInsight = cbtInsights.isEmpty() ? null : cbtInsights.get(0);
                                                        // The insights are replaced only if the stored list
                                                        // is empty or the newest upload times differ.
                                                        boolean shouldReplaceCbtInsights = lastCbtInsight != null && (currentCbtInsights.isEmpty() || !lastCbtInsight.uploadedAt()
                                                                                                                                                                     .equals(currentCbtInsights.get(0)
                                                                                                                                                                                               .uploadedAt()));
                                                        if (shouldReplaceCbtInsights)
                                                        {
                                                            Timber.v("App Repository - Replace CBT Insights: %s", cbtInsights);
                                                            // The whole stored set of insights is replaced.
                                                            return appRecordPersistence.replaceCbtInsights(cbtInsights);
                                                        }
                                                        else
                                                        {
                                                            Timber.v("App Repository - Do not replace CBT Insights");
                                                            return Observable.empty();
                                                        }
                                                    }));
    }

    public Observable<List<Quote>> retrieveQuotes()
    {
        // collect emits exactly one immutable list, possibly empty, once the source completes. If
        // the source never completes, nothing is emitted.
        return appRecordPersistence.retrieveQuotes()
                                   .collect(ImmutableList::<Quote>builder, ImmutableList.Builder::add)
                                   .map(ImmutableList.Builder::build);
    }

    public Observable<List<CbtInsight>> retrieveCbtInsights()
    {
        // This builds one immutable list in the same way as retrieveQuotes.
        return appRecordPersistence.retrieveCbtInsights()
                                   .collect(ImmutableList::<CbtInsight>builder, ImmutableList.Builder::add)
                                   .map(ImmutableList.Builder::build);
    }

    // endregion
}
