/*
 * Supplies the support screen's list as seven fixed title-only rows, each with a title string
 * resource, a testing label and a click signal from the navigation coordinator. The list adapter
 * reads the row count, the testing labels and the title text by index. The click command maps a
 * clicked index to that row's stored signal. Every index lookup goes through ListViewUtils.getRow
 * with EMPTY_ROW as the fallback argument. Because the rows never change, the data-changed signal
 * never emits.
 */
package com.valrarel.quell.ui.support;

import com.google.common.collect.ImmutableList;
import com.valrarel.quell.R;
import com.valrarel.quell.application.AppContext;
import com.valrarel.quell.rx.RxInputCommand;
import com.valrarel.quell.ui.NavigationCoordinator;
import com.valrarel.quell.ui.list.ImmutableTitleOnlyRowItem;
import com.valrarel.quell.ui.list.ListViewModel;
import com.valrarel.quell.ui.list.ListViewUtils;
import com.valrarel.quell.ui.list.TitleOnlyRowItem;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SupportViewModel implements ListViewModel
{
    private static final String TAG = SupportViewModel.class.getSimpleName();
    private final AppContext appContext;
    /**
     * List order defines the indexes: 0 contact, 1 legal, 2 device, 3 setup assistant, 4 important
     * information, 5 user manual, 6 electrode care tips.
     */
    private final List<TitleOnlyRowItem> rows;
    /**
     * The fallback row passed to every lookup into rows.
     */
    private static final TitleOnlyRowItem EMPTY_ROW = TitleOnlyRowItem.emptyRow();

    @Inject
    public SupportViewModel(AppContext appContext,
                            NavigationCoordinator navigationCoordinator)
    {
        this.appContext = appContext;
        // Each coordinator handle method is called here, once per view model, and the observable
        // it returns is stored as that row's click signal. A later click reuses that stored
        // observable instead of calling the coordinator again.
        rows = ImmutableList.of(ImmutableTitleOnlyRowItem.builder()
                                        .titleId(R.string.contact_title)
                                        .testingLabel("Contact Row")
                                        .handleClickSignal(navigationCoordinator.handleSupportRowTappedContact())
                                        .build(),
                                ImmutableTitleOnlyRowItem.builder()
                                        .titleId(R.string.legal_title)
                                        .testingLabel("Legal Row")
                                        .handleClickSignal(navigationCoordinator.handleSupportRowTappedLegal())
                                        .build(),
                                ImmutableTitleOnlyRowItem.builder()
                                        .titleId(R.string.device_title)
                                        .testingLabel("Device Row")
                                        .handleClickSignal(navigationCoordinator.handleSupportRowTappedDevice())
                                        .build(),
                                ImmutableTitleOnlyRowItem.builder()
                                        .titleId(R.string.setup_assistant_title)
                                        .testingLabel("Setup Assistant Row")
                                        .handleClickSignal(navigationCoordinator.handleNavigateToSupportSetupAssistant())
                                        .build(),
                                ImmutableTitleOnlyRowItem.builder()
                                        .titleId(R.string.important_information_title)
                                        .testingLabel("Important Information Row")
                                        .handleClickSignal(navigationCoordinator.handleSupportRowTappedImportantInformation())
                                        .build(),
                                ImmutableTitleOnlyRowItem.builder()
                                        .titleId(R.string.help_userManual_linkText)
                                        .testingLabel("User Manual Row")
                                        .handleClickSignal(navigationCoordinator.handleShowingUserManual(appContext))
                                        .build(),
                                ImmutableTitleOnlyRowItem.builder()
                                        .titleId(R.string.electrode_care_tips_title)
                                        .testingLabel("Electrode Care Tips Row")
                                        .handleClickSignal(navigationCoordinator.handleShowingElectrodeCareTips())
                                        .build());
    }

    /**
     * Returns a new command on every call. The lambda looks up the row when a click happens, so
     * index 3, for example, yields the setup assistant row's stored signal.
     */
    public RxInputCommand<Void, Integer> itemClickCommand()
    {
        return new RxInputCommand<>(rowIndex -> ListViewUtils.getRow(rowIndex, rows, EMPTY_ROW)
                .handleClickSignal());
    }

    // subscribe to this
    public Observable<String> textForRowAtIndex(Integer rowIndex)
    {
        // The string is resolved when this method is called and emitted once; index 0, for
        // example, gives the contact_title text.
        TitleOnlyRowItem row = ListViewUtils.getRow(rowIndex, rows, EMPTY_ROW);
        return Observable.just(appContext.getString(row.titleId()));
    }

    //
    // ListViewModel
    //

    @Override
    public int numberOfRowsInList()
    {
        // Always 7, since rows is fixed at construction.
        return rows.size();
    }

    @Override
    public Observable<Boolean> dataChangedSignal()
    {
        // never() neither emits nor completes, which matches a row list that cannot change.
        return Observable.never();
    }

    @Override
    public String getTestingLabel(int rowIndex)
    {
        // Index 1, for example, returns "Legal Row".
        return ListViewUtils.getRow(rowIndex, rows, EMPTY_ROW).testingLabel();
    }
}
