/*
 * Shows the therapy coach help page as a plain fragment with no injected controller, setting only
 * its layout and the help title; newInstance attaches an empty argument bundle.
 */
package com.valrarel.quell.ui.therapycoach;

import android.os.Bundle;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;

public class TherapyCoachHelpFragment extends QuellFragment {

    public TherapyCoachHelpFragment() {
        // Required empty public constructor
    }

    public static TherapyCoachHelpFragment newInstance() {
        TherapyCoachHelpFragment fragment = new TherapyCoachHelpFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_therapy_caoch_help;
    }

    @Override
    protected int getActionBarTitleId() {
        return R.string.help;
    }
}
