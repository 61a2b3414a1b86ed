package com.valrarel.quell.ui.developer;

import com.google.common.collect.ImmutableMap;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.device.firmware.FirmwareUpgradeManager;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.list.DynamicListRowItem;
import com.valrarel.quell.ui.list.DynamicListViewModel;

import org.immutables.value.Value;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

/**
 * Lists the firmware images that can be sent to the device, one row per file, all in section 0.
 * Picking a row makes that file the image of the firmware upgrade screen and closes the picker.
 */
public class PickFirmwareFileViewModel implements DynamicListViewModel<PickFirmwareFileViewModel.PickFirmwareRowItem> {

    /**
     * One list per listing from the manager; an empty file list gives an empty row list, not an
     * error.
     */
    private final Observable<List<PickFirmwareRowItem>> rowsSignal;
    private final RxInputCommand<Void, PickFirmwareRowItem> selectItemCommand;

    @Inject
    public PickFirmwareFileViewModel(AppContext appContext,
                                     FirmwareUpgradeManager firmwareUpgradeManager,
                                     NavigationCoordinator navigationCoordinator) {
        // A failed listing is logged by the list binding, and the list stays empty.
        rowsSignal = firmwareUpgradeManager.listAvailableFirmwareImages()
                .flatMap(fileNames -> Observable.from(fileNames)
                        .map(fileName -> (PickFirmwareRowItem) ImmutablePickFirmwareRowItem.builder()
                                .name(fileName)
                                .sectionIndex(0)
                                .testingLabel(fileName)
                                .build())
                        .toList());

        // Deferred, so logging, the state update and navigation run on each subscription, once per
        // pick.
        selectItemCommand = new RxInputCommand<>(rowItem -> Observable.defer(() -> {
            Timber.d("Picked firmware image %s", rowItem.name());
            // The file name is stored before navigation is subscribed, so the next screen reads
            // the picked file.
            appContext.appStateHolder().updateState(builder -> builder.firmwareImageFileName(rowItem.name()));
            return navigationCoordinator.handleSelectedFirmwareImage();
        }));
    }

    @Override
    public Observable<List<PickFirmwareRowItem>> rowsSignal() {
        return rowsSignal;
    }

    @Override
    public RxInputCommand<Void, PickFirmwareRowItem> selectItemCommand() {
        return selectItemCommand;
    }

    /**
     * No section headers; every row is in section 0.
     */
    @Override
    public Map<Integer, Integer> headerViewLayoutIds() {
        return ImmutableMap.of();
    }

    /**
     * A row for one firmware image file.
     */
    @Value.Immutable
    interface PickFirmwareRowItem extends DynamicListRowItem {
        /**
         * Also used as the row's testing label.
         */
        String name();
    }
}
