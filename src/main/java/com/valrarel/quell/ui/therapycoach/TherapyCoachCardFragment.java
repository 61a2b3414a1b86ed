/*
 * Base card fragment for the therapy coach tiles. It hides the action bar and main menu, uses a
 * blank title, and by default inflates an empty card layout that subclasses replace through
 * getFragmentLayoutId. After the inherited inflation, onCreateView applies a gradient background
 * when the arguments ask for one.
 */
package com.valrarel.quell.ui.therapycoach;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;

public class TherapyCoachCardFragment extends QuellFragment {

    private static final String TAG = TherapyCoachCardFragment.class.getSimpleName();

    public TherapyCoachCardFragment() {
        // Required empty public constructor
    }

    /**
     * Setting arguments matters, because onCreateView calls getArguments() without a null check
     * and reads this key.
     */
    public static TherapyCoachCardFragment newInstance(boolean hasGradientBackground) {
        TherapyCoachCardFragment fragment = new TherapyCoachCardFragment();
        Bundle args = new Bundle();
        args.putBoolean("hasGradientBackground", hasGradientBackground);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean shouldDisplayActionBar() {
        return false;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_empty_therapy_coach_card;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // optional background gradient
        if (getArguments().getBoolean("hasGradientBackground")) {
            // When the flag is false or missing, getBoolean gives false and the layout's own
            // background is kept.
            view.setBackground(getResources()
                    .getDrawable(R.drawable.therapy_coach_gradient_background));
        }

        return view;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.blank;
    }

    @Override
    protected boolean displayMainMenu() {return false;}
}
