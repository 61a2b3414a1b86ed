/*
 * Fragment for the support screen: it shows the support layout under the support navigation title
 * and opts into displaying the main menu. Injection in onCreate fills three fields. onCreateView
 * marks the support drawer item as selected on the main menu view model, then binds the support
 * view controller to the inflated view, its view model and the lifecycle signal. Unlike the intro
 * fragment's binding, this one takes no activity.
 */
package com.valrarel.quell.ui.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;
import com.valrarel.quell.ui.mainmenu.MainMenuViewModel;

import javax.inject.Inject;

public class SupportFragment extends QuellFragment
{
    @Inject
    SupportViewModel supportViewModel;

    @Inject
    SupportViewController supportViewController;

    @Inject
    MainMenuViewModel mainMenuViewModel;

    @Override
    protected int getFragmentLayoutId()
    {
        return R.layout.fragment_support;
    }

    @Override
    protected int getActionBarTitleId()
    {
        return R.string.support_navigation_title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Fills supportViewModel, supportViewController and mainMenuViewModel, which onCreateView
        // uses.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs each time the view is created, not just once per fragment, so the drawer selection
        // is set again whenever this view is rebuilt.
        mainMenuViewModel.selectItem(R.id.drawer_support);
        return ViewControllers.bind(supportViewController,
                                    view,
                                    supportViewModel,
                                    lifecycleSignal());
    }

    @Override
    protected boolean displayMainMenu()
    {
        return true;
    }

    /**
     * Attaches an empty arguments Bundle so that getArguments is non-null.
     */
    public static SupportFragment newInstance()
    {
        SupportFragment fragment = new SupportFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
}
