/*
 * Fragment that shows the setup assistant intro layout under the setup assistant title and
 * connects it to its view model and view controller. Injection in onCreate fills both fields.
 * onCreateView then binds the controller to the inflated view, passing the activity and the
 * fragment's lifecycle signal as the binding's termination signal. Injection has to happen first,
 * or the bind would receive null fields.
 */
package com.valrarel.quell.ui.setupassistant;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class SetupAssistantIntroFragment extends QuellFragment
{

    @Inject
    SetupAssistantIntroViewModel viewModel;

    @Inject
    SetupAssistantIntroViewController viewController;

    @Override
    protected int getFragmentLayoutId()
    {
        return R.layout.fragment_setup_assistant_intro;
    }

    @Override
    protected int getActionBarTitleId()
    {
        return R.string.setup_assistant_title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Sets viewModel and viewController, which onCreateView depends on.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Returns whatever ViewControllers.bind returns as the fragment's view.
        return ViewControllers.bind(getActivity(),
                                    viewController,
                                    view,
                                    viewModel,
                                    lifecycleSignal());
    }

    /**
     * Attaches an empty arguments Bundle so that getArguments is non-null.
     */
    public static SetupAssistantIntroFragment newInstance()
    {
        SetupAssistantIntroFragment fragment = new SetupAssistantIntroFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
}
