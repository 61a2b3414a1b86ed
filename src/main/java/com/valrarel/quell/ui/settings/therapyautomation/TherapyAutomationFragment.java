/*
 * Shows the therapy automation settings list and keeps its scroll position when the view is
 * recreated. onCreate injects the view model, the view controller and the main menu view model,
 * and onCreateView relies on all three. onCreateView binds the list view, marks the settings
 * drawer item as selected, and passes the controller, view and view model to ViewControllers.bind
 * along with the fragment's lifecycle signal. The list view's saved state is kept in a field,
 * written in onPause and read back after the next view is created.
 */
package com.valrarel.quell.ui.settings.therapyautomation;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;
import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;
import com.valrarel.quell.util.ActionUtils;

import javax.inject.Inject;

/**
 * Fragment listing the therapy automation settings
 */
public class TherapyAutomationFragment
        extends QuellFragment {

    @BindView(R.id.listview)
    ListView listView;

    @Inject
    TherapyAutomationViewModel therapyAutomationViewModel;

    @Inject
    TherapyAutomationViewController therapyAutomationViewController;

    @Inject
    MainMenuViewModel mainMenuViewModel;

    private Parcelable listViewState;

    @Override
    protected int getActionBarTitleId() {
        return R.string.settings_therapy_automation_title;
    }

    @Override
    protected boolean displayMainMenu() {
        return true;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_settings;
    }

    public static TherapyAutomationFragment newInstance() {
        TherapyAutomationFragment fragment = new TherapyAutomationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before onCreateView, which reads every injected field.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        mainMenuViewModel.selectItem(R.id.drawer_settings);
        ViewControllers.bind(
                getActivity(),
                therapyAutomationViewController,
                view,
                therapyAutomationViewModel,
                lifecycleSignal());
        // Posted so the restore runs after onCreateView has returned rather than during binding.
        // listViewState is still null if onPause has not yet run on this instance.
        view.post(() -> {
            ActionUtils.with(listViewState, listView::onRestoreInstanceState);
        });
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        listViewState = listView.onSaveInstanceState();
    }
}
