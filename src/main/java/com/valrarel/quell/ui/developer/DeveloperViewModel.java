/*
 * Builds the rows of a developer menu list and the action each row runs when it is picked. The row
 * list is derived from the set of Bluetooth characteristics the device has discovered, so a
 * firmware OTA row appears only while the OTA control characteristic is present. Each row carries
 * a deferred Observable<Void> click signal, and selectItemCommand runs the clicked row's signal.
 * The start-date row pushes a number-input alert onto showAlertSignal, and that alert's dismiss
 * command writes a new usage start date into the shared account state held by AppContext.
 */
package com.valrarel.quell.ui.developer;

import android.content.Context;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.R;
import com.valrarel.quell.account.AccountStatusType;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.bluetooth.BluetoothCommon;
import com.valrarel.quell.localnotifications.LocalNotificationHelper;
import com.valrarel.quell.localnotifications.NotificationFactory;
import com.valrarel.quell.localnotifications.NotificationPublisher;
import com.valrarel.quell.localnotifications.RatePainRemindersSchedule;
import com.valrarel.quell.monitors.weather.ImmutableWeatherNotification;
import com.valrarel.quell.monitors.weather.WeatherNotificationShower;
import com.valrarel.quell.monitors.weather.WeatherNotificationType;
import com.valrarel.quell.persistence.AppRecordPersistence;
import com.valrarel.quell.persistence.AppRepository;
import com.valrarel.quell.profile.ImmutableUserProfile;
import com.valrarel.quell.quellwebservice.LocalRepository;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.time.Clock;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.alert.ImmutableNumberInputAlert;
import com.valrarel.quell.ui.alert.NumberInputAlert;
import com.valrarel.quell.ui.list.DynamicListViewModel;
import com.valrarel.quell.util.Make;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class DeveloperViewModel implements DynamicListViewModel<DeveloperRowItem> {

    private final AppContext appContext;
    private final Context androidContext;
    private final NotificationFactory notificationFactory;
    private final Clock clock;

    /**
     * Built once in the constructor and returned by rowsSignal(); it emits an immutable list each
     * time the OTA-control check flips.
     */
    private final Observable<List<DeveloperRowItem>> tableDataSignal;

    /**
     * Exposes the PublishSubject used by the start-date row, so an alert pushed while nothing is
     * subscribed is not replayed later.
     */
    public Observable<NumberInputAlert> showAlertSignal;
    private RxInputCommand<Void, DeveloperRowItem> selectItemCommand;

    @Inject
    public DeveloperViewModel(
            final AppContext appContext,
            final Context androidContext,
            final AppRepository appRepository,
            final LocalRepository quellWebServiceLocalRepository,
            final AppRecordPersistence appRecordPersistence,
            final NavigationCoordinator navigationCoordinator,
            final WeatherNotificationShower weatherNotificationShower,
            final NotificationFactory notificationFactory,
            final RatePainRemindersSchedule ratePainRemindersSchedule,
            final Clock clock) {
        this.appContext = appContext;
        this.androidContext = androidContext;
        this.notificationFactory = notificationFactory;
        this.clock = clock;

        // concat subscribes to each step only after the one before completes. Both clears run
        // together, the account state is reset next, and navigation runs last. If either clear
        // fails, the later steps never run. handleDeveloperSignOut itself is called here in the
        // constructor, but its result is subscribed only at the end of the chain.
        final Observable<Void> signOutSignal = Observable.concat(
                Observable.merge(
                        appRepository.clearAccountInformation(),
                        quellWebServiceLocalRepository.clearSession()
                ).compose(RxUtils.logEvents("signOutClearDataSignal")),
                Observable.<Void>defer(() -> {
                    // Deferred so the reset happens on each sign-out click rather than at
                    // construction. It drops the session, email and permissions and marks the
                    // account SIGNED_OUT.
                    appContext.appStateHolder().updateAccountState(builder -> {
                        builder.session(Optional.absent());
                        builder.email(null);
                        builder.status(AccountStatusType.SIGNED_OUT);
                        builder.permissions(ImmutableMap.of());
                    });
                    return Observable.empty();
                }).compose(RxUtils.logEvents("clearAccountStateSignal")),
                navigationCoordinator.handleDeveloperSignOut(appContext.appStateHolder().accountStateSignal())
        );

        // The pain reminder ids are read once here. The random pick among them happens anew on
        // every click.
        final Observable<Void> rateePainSignal = makeRandomNotificationSignal(
                ratePainRemindersSchedule.painNotificationIds().asList());

        final Observable<Void> electrodeSignal = makeRandomNotificationSignal(
                LocalNotificationHelper.electrodeNotificationIDs());

        // defer makes each click call presentWeatherNotification again, always with the
        // INCREASE_THERAPY type.
        final Observable<Void> weatherSignal = Observable.defer(() -> weatherNotificationShower.presentWeatherNotification(
                ImmutableWeatherNotification.of(WeatherNotificationType.INCREASE_THERAPY)));

        // Shared between showAlertSignal and handleOverrideStartDate, so alerts raised by a row
        // click reach whoever observes showAlertSignal.
        final PublishSubject<NumberInputAlert> showNumberAlertSubject = PublishSubject.create();
        this.showAlertSignal = showNumberAlertSubject;

        // Rows are rebuilt only when availability of the OTA control characteristic changes
        this.tableDataSignal = appContext.deviceStateHolder()
                .discoveredCharacteristicsSignal()
                .distinctUntilChanged(gattDbDiscoveredCharacteristicUuids ->
                        gattDbDiscoveredCharacteristicUuids.contains(BluetoothCommon.otaOtaControlIdentifier))
                        .map(gattDbDiscoveredCharacteristicUuids -> {
                    // The row order is fixed, and the OTA row, when present, sits between the
                    // weather row and the corrupt-realm row. That gives six rows without the OTA
                    // characteristic and seven with it.
                    ImmutableList.Builder<DeveloperRowItem> rows = ImmutableList.builder();

                    // handleOverrideStartDate is called on every rebuild, which creates a fresh
                    // deferred signal bound to the same subject.
                    rows.add(ImmutableDeveloperRowItem.builder()
                            .textId(R.string.developer_override_quell_usage_start_date)
                            .testingLabel("Override Quell Usage Start Date")
                            .handleClickSignal(handleOverrideStartDate(showNumberAlertSubject))
                            .build());
                    rows.add(ImmutableDeveloperRowItem.builder()
                            .textId(R.string.developer_sign_out_row)
                            .testingLabel("Sign Out Row")
                            .handleClickSignal(signOutSignal)
                            .build());
                    rows.add(ImmutableDeveloperRowItem.builder()
                            .textId(R.string.developer_electrode_notification_row)
                            .testingLabel("Electrode Notification Row")
                            .handleClickSignal(electrodeSignal)
                            .build());
                    rows.add(ImmutableDeveloperRowItem.builder()
                            .textId(R.string.developer_rate_pain_notification_row)
                            .testingLabel("Rate Pain Notification Row")
                            .handleClickSignal(rateePainSignal)
                            .build());
                    rows.add(ImmutableDeveloperRowItem.builder()
                            .textId(R.string.developer_weather_notification)
                            .testingLabel("Weather Notification Row")
                            .handleClickSignal(weatherSignal)
                            .build());
                    // This uses the same test as the distinctUntilChanged key, so a new list is
                    // emitted only when this branch would flip.
                    if (gattDbDiscoveredCharacteristicUuids.contains(BluetoothCommon.otaOtaControlIdentifier)) {
                        rows.add(ImmutableDeveloperRowItem.builder()
                                .textId(R.string.developer_firmware_ota_row)
                                .testingLabel("Firware OTA Row")
                                .handleClickSignal(navigationCoordinator.handleDeveloperFirmwareOta())
                                .build());
                    }
                    rows.add(ImmutableDeveloperRowItem.builder()
                            .textId(R.string.developer_corrupt_realm_title)
                            .testingLabel("Corrupt Realm File Row")
                            .handleClickSignal(navigationCoordinator.handleDeveloperCorruptRealmFile())
                            .build());

                    return rows.build();
                });

        // The command's work function is the picked row's own click signal, so it holds no per-row
        // logic.
        selectItemCommand = new RxInputCommand<>(DeveloperRowItem::handleClickSignal);
        // This subscription only logs execution state at verbose level.
        selectItemCommand()
                .isExecutingSignal()
                .subscribe(it ->
                    Timber.v("selectItemCommand isExecuting == %s", it));

    }


    /**
     * Each subscription pushes one alert and completes at once, without waiting for the user. The
     * date change happens later, when the alert's dismiss command runs with the entered number.
     */
    private Observable<Void> handleOverrideStartDate(PublishSubject<NumberInputAlert> showAlertSubject) {
        return Observable.defer(() -> {
           showAlertSubject.onNext(ImmutableNumberInputAlert.builder()
                   .title("Override Usage Start Date")
                   .message("Set Day of Use. Value must be greater than zero")
                   .buttonTitle("Ok")
                   .dismissCommand(new RxInputCommand<>(startDayOfUse -> {
                       // For example, an input of 1 gives today, and an input of 5 gives
                       // minusDays(4), four days before today.
                       return Observable.defer(() -> {
                           // Day of use 1 means the usage started today
                           final LocalDate overrideDate = clock.today().minusDays(startDayOfUse - 1);
                           // The builder's current profile is copied first so every other profile
                           // field is kept, and only quellUsageStartDate is replaced.
                           appContext.appStateHolder().updateAccountState(accountStateBuilder -> {
                               accountStateBuilder.userProfile(ImmutableUserProfile.builder()
                                       .from(accountStateBuilder.build().userProfile())
                                       .quellUsageStartDate(overrideDate)
                                       .build());
                           });
                           return Observable.empty();
                       });
                   }))
                   .build());
            return Observable.empty();
        });
    }

    /**
     * defer makes a new random choice on every subscription. The bounds 0 and size - 1 span the
     * list's indices, and the chosen id is delivered straight through NotificationPublisher. The
     * signal then completes with no items.
     */
    private Observable<Void> makeRandomNotificationSignal(List<Integer> notificationIds) {
        return Observable.defer(() -> {
            final int randomNotificationIdIndex = Make.randomIntegerInRange(0, notificationIds.size() - 1);
            final int notificationId = notificationIds.get(randomNotificationIdIndex);
            NotificationPublisher.deliverNotificationWithId(notificationId, androidContext);
            return Observable.empty();
        });
    }

    // DynamicListViewModel stuff

    @Override
    public Observable<List<DeveloperRowItem>> rowsSignal() {
        return tableDataSignal;
    }

    @Override
    public RxInputCommand<Void, DeveloperRowItem> selectItemCommand() {
        return selectItemCommand;
    }

    /**
     * Maps key 0 to the section-separator layout. It is the only entry.
     */
    @Override
    public Map<Integer, Integer> headerViewLayoutIds() {
        return ImmutableMap.of(
                0, R.layout.list_view_section_separator
        );
    }
}
