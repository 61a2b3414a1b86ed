/*
 * Supplies a single-row settings list with the paired device's serial number and a command that
 * unpairs it. The serial stream merges the live and persisted serial signals from app state, drops
 * nulls, keeps the last ten characters and starts with an empty string. The unpair command wraps a
 * deferred unpair call and attaches progress dialog content. The list always has one row and never
 * reports a data change.
 */
package com.valrarel.quell.ui.settings;

import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.UnpairingHelper;
import com.valrarel.quell.rx.RxCommand;
import com.valrarel.quell.ui.ImmutableProgressDialogContent;
import com.valrarel.quell.ui.list.ListViewModel;
import com.valrarel.quell.util.UserCommand;

import javax.inject.Inject;

import rx.Observable;

public class SettingsPairingViewModel implements ListViewModel {

    private static final String TAG = SettingsPairingViewModel.class.getSimpleName();

    private final AppContext appContext;
    private final UserCommand<Void> unpairCommand;
    private final Observable<String> pairedDeviceSerialNumberSignal;

    @Inject
    public SettingsPairingViewModel(AppContext appContext, UnpairingHelper unpairingHelper) {
        this.appContext = appContext;

        // merge relays values from both sources as they arrive, with no ordering between them, so
        // whichever of the device or persisted serial emitted most recently is the last value
        // seen.
        pairedDeviceSerialNumberSignal =
                Observable
                        .merge(appContext.appStateHolder().deviceSerialNumberSignal(), appContext.appStateHolder().persistedSerialNumberSignal());
        ImmutableProgressDialogContent content = ImmutableProgressDialogContent.builder()
                        .titleId(R.string.unpair_progress_text)
                        .build();
        // Observable.defer keeps unpairingHelper.unpair() from running at construction; it runs
        // again each time the deferred observable is subscribed.
        unpairCommand = new UserCommand<Void>()
                .command(new RxCommand(Observable.defer(unpairingHelper::unpair)))
                .spinnerContentSignal(Observable.just(content));
    }

    public Observable<String> pairedDeviceSerialNumberSignal() {
        // Each call builds a new chain. Nulls are filtered before the map so length() never sees
        // null, and startWith("") gives the view a value before either source emits.
        return pairedDeviceSerialNumberSignal
                .filter(serialNumber -> serialNumber != null)
                .map(serialNumber -> {
                    // Example: a 12-character serial "AB1234567890" is cut from index 2 to
                    // "1234567890"; serials of ten characters or fewer pass unchanged.
                    if (serialNumber.length() > 10) {
                        return serialNumber.substring(serialNumber.length() - 10);
                    }
                    else {
                        return serialNumber;
                    }
                })
                .startWith("");
    }

    public UserCommand<Void> unpairCommand() {
        return unpairCommand;
    }

    @Override
    public Observable<Boolean> dataChangedSignal() {
        // never() emits nothing and never completes, so the fixed one-row list is never asked to
        // reload.
        return Observable.never();
    }

    @Override
    public int numberOfRowsInList() {
        return 1;
    }

    @Override
    public String getTestingLabel(int row) {
        return "Paired Device Serial Number Row";
    }
}
