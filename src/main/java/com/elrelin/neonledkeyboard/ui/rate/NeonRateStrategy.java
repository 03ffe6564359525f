package com.elrelin.neonledkeyboard.ui.rate;

import com.elrelin.neonledkeyboard.R;
import com.selvenor.ratemodule.FeedbackFragment;

/**
 * The feedback page for one rating (Rating.getValue()), sending mail to the app's support address
 * and store ratings to this app's own listing.
 */
public class NeonRateStrategy extends FeedbackFragment {

    public static NeonRateStrategy create(int rating) {
        // Takes the arguments the module builds for this rating.
        NeonRateStrategy fragment = new NeonRateStrategy();
        fragment.setArguments(FeedbackFragment.newInstance(rating).getArguments());
        return fragment;
    }

    @Override
    protected String getAppPackage() {
        return requireContext().getPackageName();
    }

    @Override
    protected String getSupportEmail() {
        return getString(R.string.email_address);
    }
}
