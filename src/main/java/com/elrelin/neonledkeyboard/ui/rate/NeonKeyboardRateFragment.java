/*
 * A rating dialog whose feedback screen comes from NeonRateStrategy, chosen by the rating's
 * numeric value.
 */
package com.elrelin.neonledkeyboard.ui.rate;

import com.selvenor.ratemodule.FeedbackFragment;
import com.selvenor.ratemodule.RateDialogFragment;
import com.selvenor.ratemodule.Rating;

public class NeonKeyboardRateFragment extends RateDialogFragment {

    public static NeonKeyboardRateFragment newInstance() {
        return new NeonKeyboardRateFragment();
    }

    @Override
    protected FeedbackFragment createFeedbackFragment(Rating mEnumFeel) {
        // Only the rating's value is passed on, not the Rating object itself.
        return NeonRateStrategy.create(mEnumFeel.getValue());
    }
}
