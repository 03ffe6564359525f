package com.elrelin.neonledkeyboard.ui.rate;

import rating.dialog.core.BaseRateFragment;
import rating.dialog.core.EnumFeel;
import rating.dialog.core.RateStrategy;

public class NeonKeyboardRateFragment extends BaseRateFragment {

    public static NeonKeyboardRateFragment newInstance() {
        return new NeonKeyboardRateFragment();
    }

    @Override
    protected RateStrategy createRateStrategy(EnumFeel mEnumFeel) {
        // The strategy is chosen from the feel's value, so each rating mood gets its own
        // behaviour.
        return NeonRateStrategy.create(mEnumFeel.getValue());
    }
}
