/*
 * Builds the history screen. Four subviews (therapy, sleep, activity and pain) are each inflated
 * once, bound to their own view model from the fragment view model, and stacked invisibly in one
 * container. A signal of (previous, current) view model pairs then decides which subview shows: it
 * fades from the old one to the new one, or shows the first one at once. Injection in onCreate
 * must run before onCreateView, which reads every injected field. View model state is restored
 * before any subview is bound.
 */
package com.valrarel.quell.ui.history;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.google.common.base.Optional;
import com.valrarel.quell.R;
import com.valrarel.quell.rx.RxUtils;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;
import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;
import com.valrarel.quell.ui.util.AnimationTransitioner;

import javax.inject.Inject;

import timber.log.Timber;

public class HistoryFragment extends QuellFragment {

    /**
     * Container that holds all four subviews. It is read right after super.onCreateView, so it
     * must already be bound when that call returns.
     */
    @BindView(R.id.history_main_view_container)
    ViewGroup mainViewFrame;

    @Inject
    HistoryFragmentViewModel fragmentViewModel;

    @Inject
    HistoryMainViewFactory historyMainViewFactory;

    @Inject
    MainMenuViewModel mainMenuViewModel;

    /**
     * Kept so viewByType can map a view type from the signal back to the subview that was added to
     * mainViewFrame.
     */
    private View therapyView;
    private View sleepView;
    private View activityView;
    private View painView;

    /**
     * Attaches an empty arguments bundle; nothing in this class reads arguments from it.
     */
    public static HistoryFragment newInstance() {
        HistoryFragment fragment = new HistoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are injected after the base onCreate, and before onCreateView uses
        // fragmentViewModel, historyMainViewFactory and mainMenuViewModel.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = super.onCreateView(inflater, container, savedInstanceState);

        // Restoring first lets the therapy and sleep view models take back their saved state
        // before makeMainView binds them to controllers. On a first launch the bundle is null.
        fragmentViewModel.restoreState(savedInstanceState);

        // Each subview starts hidden until the subview signal selects it
        therapyView = makeMainView(inflater, fragmentViewModel.therapyViewModel());
        // The tags only label the subviews in the transition log lines below.
        therapyView.setTag("Therapy View");
        therapyView.setAlpha(0);
        therapyView.setVisibility(View.INVISIBLE);
        mainViewFrame.addView(therapyView);

        sleepView = makeMainView(inflater, fragmentViewModel.sleepViewModel());
        sleepView.setTag("Sleep View");
        sleepView.setAlpha(0);
        sleepView.setVisibility(View.INVISIBLE);
        mainViewFrame.addView(sleepView);

        activityView = makeMainView(inflater, fragmentViewModel.activityViewModel());
        activityView.setTag("Activity View");
        activityView.setAlpha(0);
        activityView.setVisibility(View.INVISIBLE);
        mainViewFrame.addView(activityView);

        painView = makeMainView(inflater, fragmentViewModel.painViewModel());
        painView.setTag("Pain View");
        painView.setAlpha(0);
        painView.setVisibility(View.INVISIBLE);
        mainViewFrame.addView(painView);

        // Pairs arrive as (previous, current), and the upstream filter drops any pair whose
        // current is absent, so only the two branches below can run. For example, the first
        // emission (absent, sleep) shows sleep at once, and a later switch gives (sleep, pain) and
        // fades.
        RxUtils.bindViewUpdate(fragmentViewModel.historySubviewViewModelSignal(), mainViewFrame, lifecycleSignal(), pair -> {
            Optional<HistoryViewModel> oldViewModelOptional = pair.first;
            Optional<HistoryViewModel> newViewModelOptional = pair.second;
            if(oldViewModelOptional.isPresent() && newViewModelOptional.isPresent()) {
                HistoryViewModel oldViewModel = oldViewModelOptional.get();
                HistoryScreenViewType oldViewModelType = oldViewModel.getViewType();
                View oldView = viewByType(oldViewModelType);

                HistoryViewModel newViewModel = newViewModelOptional.get();
                HistoryScreenViewType newViewModelType = newViewModel.getViewType();
                View newView = viewByType(newViewModelType);

                // Animate between views

                Timber.d( "[TRANSITION] Switch from %s to %s", oldView.getTag(), newView.getTag() );
                // The argument order is frame, then incoming view, then outgoing view, matching
                // newView and oldView here.
                AnimationTransitioner.animateAlpha(mainViewFrame, newView, oldView);
            } else if(newViewModelOptional.isPresent()) {
                HistoryViewModel newViewModel = newViewModelOptional.get();
                HistoryScreenViewType newViewModelType = newViewModel.getViewType();
                View newView = viewByType(newViewModelType);
                Timber.d( "[TRANSITION] Immediately display %s", newView.getTag() );
                    newView.setAlpha(1);
                    newView.setVisibility(View.VISIBLE);
                }
        });

        // Ties the info command to help-menu taps for as long as lifecycleSignal allows.
        RxUtils.bindCommand(fragmentViewModel.showInfoCommand(), helpMenuItemTappedSignal(), lifecycleSignal());

        // Marks the history entry in the main menu as selected each time this view is created.
        mainMenuViewModel.selectItem(R.id.drawer_history);
        return mainView;
    }

    /**
     * Maps a view type to one of the four subviews created in onCreateView. Before that method
     * runs it returns null, and any type outside the four cases throws.
     */
    private View viewByType(HistoryScreenViewType viewType) {
        switch(viewType) {
            case THERAPY: return therapyView;
            case SLEEP: return sleepView;
            case ACTIVITY: return activityView;
            case PAIN: return painView;
            default: throw new RuntimeException("Unknown History Screen View Type: " + viewType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The action bar shows only in portrait. Orientation is read from the current configuration on
     * each call.
     */
    @Override
    protected boolean shouldDisplayActionBar() {
        return isOrientationPortrait();
    }

    private boolean isOrientationPortrait() {
        int orientation = this.getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Tells the view model the fragment stopped, after the base class has handled onStop.
        fragmentViewModel.onStop();
    }

    /**
     * Picks the controller for the view model's own type, so the controller and the view model
     * match in type. It then inflates the controller's layout and returns the view that
     * ViewControllers.bind gives back, which is what onCreateView adds.
     */
    private View makeMainView(LayoutInflater inflater, HistoryViewModel viewModel) {
        HistoryViewController viewController = historyMainViewFactory.makeViewController( viewModel.getViewType() );
        int layoutId = viewController.layoutId();
        // Passing mainViewFrame as parent with attach false gives the view the frame's layout
        // params; onCreateView attaches it later with addView.
        View view = inflater.inflate( layoutId, mainViewFrame, false );
        return ViewControllers.bind( getActivity(), viewController, view, viewModel, lifecycleSignal() );
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The view model writes its state into outState before the base call saves the rest.
        fragmentViewModel.saveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // beginning of superclass override methods

    @Override
    protected boolean displayMainMenu() {
        return true;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.history_title;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    protected boolean hasInfoButton() {
        return true;
    }

    @Override
    protected int requestedOrientation() {
        // An unspecified orientation leaves rotation to the system, which is why
        // shouldDisplayActionBar checks the orientation itself.
        return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    // end of superclass override methods

}
