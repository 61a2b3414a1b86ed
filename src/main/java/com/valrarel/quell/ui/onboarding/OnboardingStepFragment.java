/*
 * Base for onboarding screens that host an inner fragment. embedInnerFragment creates that
 * fragment from its class name, marks it with ONBOARDING_KEY in its arguments, and places it in
 * the placeholder container through the child fragment manager. After the commit it can show and
 * fill this screen's progress indicator. It then posts a step that clears the inner fragment's
 * background once that fragment has a view.
 */
package com.valrarel.quell.ui.onboarding;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;
import com.valrarel.quell.util.ActionUtils;

public abstract class OnboardingStepFragment extends QuellFragment
{

    protected void embedInnerFragment(final String className)
    {
        // The short form never shows the progress indicator, so the step and substep values of 0
        // are never used.
        embedInnerFragment(className, false, 0, 0);
    }

    protected void embedInnerFragment(final String className,
                                      final boolean showProgressIndicator,
                                      final int step,
                                      final int totalSubsteps)
    {
        Bundle bundle = new Bundle();
        bundle.putBoolean(ONBOARDING_KEY, true);
        Fragment embeddedFragment = Fragment.instantiate(this.getActivity(), className, bundle);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.placeholder, embeddedFragment);
        // commit only schedules the transaction, so embeddedFragment has no view yet at this
        // point; clearing its background is therefore posted to run on a later pass.
        transaction.commit();
        ActionUtils.with(getView(), view -> {
            // Set any extra traits that we didn't already set in XML
            if (showProgressIndicator)
            {
                View progressIndicator = view.findViewById(R.id.progress_indicator);
                ((ProgressIndicatorView)progressIndicator).init(step, totalSubsteps);
                progressIndicator.setVisibility(View.VISIBLE);
            }
	        view.post(() ->
	        {
		        // Clear the embedded fragment's background on the next pass
		        ActionUtils.with(embeddedFragment.getView(),fragmentView ->
		        {
			        fragmentView.setBackground(null);
		        });
	        });
        });
    }
}
