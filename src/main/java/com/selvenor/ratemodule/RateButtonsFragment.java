/*
 * Shows the three rating icons and forwards a tap to the parent RateDialogFragment, which replaces
 * this page with the feedback page for that rating. Listeners are attached in onViewCreated after
 * fragment_rate_buttons is inflated. A tap does nothing unless the parent is a RateDialogFragment.
 */
package com.selvenor.ratemodule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elrelin.neonledkeyboard.R;

public class RateButtonsFragment extends Fragment implements View.OnClickListener {

    /**
     * Takes no arguments, since the page keeps no state of its own.
     */
    public static RateButtonsFragment newInstance() {
        return new RateButtonsFragment();
    }

    @Override
    public void onClick(View v) {
        Fragment parent = getParentFragment();
        if (parent instanceof RateDialogFragment) {
            // These image_* ids match FeedbackFragment's icons, but here a tap switches the
            // dialog's child page instead of repainting.
            if (v.getId() == R.id.image_bad) {
                ((RateDialogFragment) parent).showBadFeedback();
            } else if (v.getId() == R.id.image_good) {
                ((RateDialogFragment) parent).showGoodFeedback();
            } else if (v.getId() == R.id.image_excellent) {
                ((RateDialogFragment) parent).showExcellentFeedback();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rate_buttons, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.image_bad).setOnClickListener(this);
        view.findViewById(R.id.image_good).setOnClickListener(this);
        view.findViewById(R.id.image_excellent).setOnClickListener(this);
    }
}
