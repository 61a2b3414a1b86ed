/*
 * Backs the legal list with a fixed set of three rows built in the constructor, each holding a
 * title resource, a testing label and a click signal taken from the navigation coordinator. The
 * controller reads the row count, each row's title text and testing labels, and feeds clicked
 * positions to itemClickCommand, which answers with that row's signal. Because the rows never
 * change, dataChangedSignal never emits.
 */
package com.valrarel.quell.ui.support.legal;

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

public class LegalViewModel implements ListViewModel {

    private static final String TAG = LegalViewModel.class.getSimpleName();
    private static final TitleOnlyRowItem EMPTY_ROW = TitleOnlyRowItem.emptyRow();

    private final AppContext appContext;

    @Inject public LegalViewModel(AppContext appContext, NavigationCoordinator navigationCoordinator) {
        this.appContext = appContext;

        // Each navigation signal is fetched once, at construction, and reused for every click on
        // its row.
        rows = ImmutableList.of(
                ImmutableTitleOnlyRowItem.builder()
                        .titleId(R.string.terms_and_conditions_title)
                        .testingLabel("Terms of Use Row")
                        .handleClickSignal(navigationCoordinator.handleShowingTermsOfUse())
                        .build(),
                ImmutableTitleOnlyRowItem.builder()
                        .titleId(R.string.privacy_policy_title)
                        .testingLabel("Privacy Policy Row")
                        .handleClickSignal(navigationCoordinator.handleShowingPrivacyPolicy())
                        .build(),
                ImmutableTitleOnlyRowItem.builder()
                        .titleId(R.string.attributions_title)
                        .testingLabel("Attributions Row")
                        .handleClickSignal(navigationCoordinator.handleLegalRowTappedAttributions())
                        .build()
        );
    }

    private final List<TitleOnlyRowItem> rows;

    public RxInputCommand<Void,Integer> itemClickCommand() {
        // Builds a new command on each call; a click at index 1, for example, yields the privacy
        // policy row's handleClickSignal.
        return new RxInputCommand<>(i -> getRow(i).handleClickSignal());
    }

    public Observable<String> textForRowAtIndex(Integer row) {
        // The title is looked up through appContext at call time, then emitted once.
        return Observable.just(appContext.getString(getRow(row).titleId()));
    }

    @Override
    public int numberOfRowsInList() {
        return rows.size();
    }

    @Override
    public Observable<Boolean> dataChangedSignal() {
        return Observable.never();
    }

    @Override
    public String getTestingLabel(int position) {
        return getRow(position).testingLabel();
    }

    private TitleOnlyRowItem getRow(int position) {
        // Every position lookup goes through this helper, with EMPTY_ROW passed alongside the
        // rows.
        return ListViewUtils.getRow(position, rows, EMPTY_ROW);
    }
}
