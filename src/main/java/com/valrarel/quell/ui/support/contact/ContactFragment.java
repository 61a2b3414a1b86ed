/*
 * Defines a screen fragment that only requests member injection when created and reports a title
 * string and a layout resource to its base class.
 */
package com.valrarel.quell.ui.support.contact;

import android.os.Bundle;

import com.valrarel.quell.R;
import com.valrarel.quell.ui.QuellFragment;

import javax.inject.Inject;

public class ContactFragment extends QuellFragment {

    @SuppressWarnings("unused")
    private static final String TAG = ContactFragment.class.getSimpleName();

    public static ContactFragment
    newInstance() {
        final ContactFragment retval = new ContactFragment();

        // The bundle is empty, but attaching it means getArguments() returns a Bundle rather than
        // null.
        final Bundle bundle = new Bundle();

        retval.setArguments(bundle);

        return retval;
    }

    @Inject
    public ContactFragment() {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate. This class declares no injected fields of its own.
        getInjectorComponent().inject(this);
    }

    @Override
    protected int
    getActionBarTitleId() {
        return R.string.contact_title;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_contact;
    }

}
