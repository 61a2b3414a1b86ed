/*
 * Hosts the thirty day progress details screen. Dependencies are injected in onCreate.
 * onCreateView takes the view from the base class and binds the injected view controller to it and
 * the view model for the fragment's lifecycle. The two overridden id methods supply the layout and
 * the action bar title.
 */
package com.valrarel.quell.ui.therapycoach;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.ui.ViewControllers;

import javax.inject.Inject;

public class ThirtyDayProgressDetailsFragment extends QuellFragment {

    @Inject
    ThirtyDayProgressDetailsViewModel viewModel;

    @Inject
    ThirtyDayProgressDetailsViewController viewController;

    public static ThirtyDayProgressDetailsFragment newInstance() {
        final ThirtyDayProgressDetailsFragment instance = new ThirtyDayProgressDetailsFragment();
        // An empty arguments bundle means getArguments returns a bundle rather than null.
        instance.setArguments(new Bundle());
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, which comes before onCreateView, so both fields are set when
        // binding happens.
        getInjectorComponent().inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View fragmentLayoutView = super.onCreateView(inflater, container, savedInstanceState);

        // Whatever the bind call returns becomes the fragment's view.
        return ViewControllers.bind(
                getActivity(), viewController, fragmentLayoutView, viewModel, lifecycleSignal());
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_thirty_day_progress_details;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.progress_title;
    }
}
