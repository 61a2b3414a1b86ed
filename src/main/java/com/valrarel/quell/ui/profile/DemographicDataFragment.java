/*
 * Hosts the demographic data screen. onCreate injects a view model and controller and tells the
 * view model whether it is part of onboarding. onCreateView binds the inflated layout to them for
 * the fragment's lifetime. onStart turns on animated layout changes for the data container.
 */
package com.valrarel.quell.ui.profile;

import android.animation.LayoutTransition;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;
import com.valrarel.quell.util.ActionUtils;

import javax.inject.Inject;

public class DemographicDataFragment extends QuellFragment {
    @Inject DemographicDataViewModel viewModel;
    @Inject DemographicDataViewController viewController;

    public static DemographicDataFragment newInstance() {
        DemographicDataFragment fragment = new DemographicDataFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getInjectorComponent().inject(this);
        // Injection must come first, because viewModel is null until then. The flag defaults to
        // false when the key is absent, which is the case for the empty bundle from newInstance.
        ActionUtils.with(getArguments(), args -> {
            boolean onboarding = args.getBoolean(ONBOARDING_KEY, false /* defaultValue */);
            viewModel.setOnboarding(onboarding);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentLayout = super.onCreateView(inflater, container, savedInstanceState);
        return ViewControllers.bind(
                getActivity(),
                viewController,
                fragmentLayout,
                viewModel,
                lifecycleSignal()
        );
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.user_profile_category_demographic_data_title;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_demographic_data;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Once the view is ready, apply the default layout transition so layout changes are animated.
        ActionUtils.with(getView(), v -> v.post(() -> {
            ActionUtils.with(v.findViewById(R.id.demographic_data_layout), l -> {
                // The cast throws if the view with this id is not a ViewGroup.
                ViewGroup viewGroup = (ViewGroup) l;
                // A new transition is installed on every start, replacing any earlier one.
                LayoutTransition defaultLayoutTransition = new LayoutTransition();
                viewGroup.setLayoutTransition(defaultLayoutTransition);
            });
        }));
    }
}
