/*
 * Shows a therapy coach card with a title, body, icon and optional button. newInstance puts the
 * card description into the arguments, and onCreate reads it back after Dagger fills the two
 * fields. The view model is then initialised from that description, and onCreateView binds the
 * view controller to the superclass's inflated view for as long as the lifecycle signal runs.
 */
package com.valrarel.quell.ui.therapycoach.dynamiccontentcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.ViewControllers;
import com.valrarel.quell.ui.therapycoach.TherapyCoachCardFragment;

import javax.inject.Inject;

public class DynamicContentGenericCardFragment extends TherapyCoachCardFragment
{
    private static final String TAG = DynamicContentGenericCardFragment.class.getSimpleName();

    @Inject DynamicContentGenericCardViewController viewController;
    @Inject DynamicContentGenericCardViewModel viewModel;

    public static DynamicContentGenericCardFragment newInstance(DynamicContentCardDescription card)
    {
        DynamicContentGenericCardFragment fragment = new DynamicContentGenericCardFragment();
        Bundle args = new Bundle();
        // The key must match the one read back in onCreate.
        args.putSerializable("card", card);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before init, since viewModel stays null until it is injected.
        getInjectorComponent().inject(this);

        DynamicContentCardDescription card =
                (DynamicContentCardDescription) getArguments().getSerializable("card");

        // Builds every signal before onCreateView binds them.
        this.viewModel.init(card);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return ViewControllers.bind(getActivity(), this.viewController, view,
                this.viewModel, lifecycleSignal());
    }

    @Override
    protected int getFragmentLayoutId()
    {
        return R.layout.fragment_dynamic_content_generic;
    }
}
