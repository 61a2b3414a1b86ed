/*
 * Shows a therapy coach card holding a quote and its author, following the same steps as the
 * generic card. newInstance stores the description under the card key, and onCreate injects the
 * fields and initialises the view model from the stored description. onCreateView then binds the
 * quote controller to the inflated layout for the lifecycle's duration.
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

public class DynamicContentQuoteFragment extends TherapyCoachCardFragment
{
    private static final String TAG = DynamicContentGenericCardFragment.class.getSimpleName();

    @Inject DynamicContentQuoteViewController viewController;
    @Inject DynamicContentQuoteViewModel viewModel;

    public static DynamicContentQuoteFragment newInstance(DynamicContentCardDescription card)
    {
        DynamicContentQuoteFragment fragment = new DynamicContentQuoteFragment();
        Bundle args = new Bundle();
        // Read back in onCreate under the same key; a fragment not built through newInstance has
        // no arguments to read.
        args.putSerializable("card", card);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getInjectorComponent().inject(this);

        DynamicContentCardDescription card =
                (DynamicContentCardDescription) getArguments().getSerializable("card");

        // Must run before onCreateView, which binds the signals this call creates.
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
        return R.layout.fragment_dynamic_content_quote;
    }
}
