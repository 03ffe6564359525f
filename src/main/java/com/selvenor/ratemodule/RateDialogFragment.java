/*
 * Hosts the rating flow in a dialog whose layout holds one container, and showChildFragment swaps
 * either the buttons page or a feedback page into it. RateButtonsFragment calls the show*Feedback
 * methods, and FeedbackFragment calls dismiss after an action. Cancelling reports onCancelled to
 * the host activity when it implements FeedbackFragment.FeedbackListener. The create methods are
 * protected so a subclass can supply its own pages.
 */
package com.selvenor.ratemodule;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.inputmethod.keyboard.DensityUtils;
import com.elrelin.neonledkeyboard.R;

public class RateDialogFragment extends DialogFragment {
    private RateButtonsFragment buttonsFragment;
    private FeedbackFragment feedbackFragment;

    private FeedbackFragment.FeedbackListener listener;

    /**
     * replace removes whatever child is in fragment_container, so one page shows at a time, and no
     * back stack entry is added.
     */
    private void showChildFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        // commit runs asynchronously and throws IllegalStateException if it is called after the
        // state has been saved.
        transaction.commit();
    }

    public static RateDialogFragment newInstance() {
        return new RateDialogFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FeedbackFragment.FeedbackListener) {
            listener = (FeedbackFragment.FeedbackListener) context;
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancelled();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rate, container, false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog() returns null when the fragment is shown embedded rather than as a dialog, so
        // sizing is skipped then.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The height is fixed at 300dp, converted to pixels, whatever the content; the width
            // fills the parent, and the transparent window background lets the layout's own
            // background show.
            int height = DensityUtils.dpToPx(300.0f);
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new instance on the first creation only; a recreated dialog keeps its restored child
        // page, and showButtonsFragment makes a buttons page when one is needed.
        if (savedInstanceState == null) {
            buttonsFragment = createButtonsFragment();
            showChildFragment(buttonsFragment);
        }
    }

    protected RateButtonsFragment createButtonsFragment() {
        return RateButtonsFragment.newInstance();
    }

    protected FeedbackFragment createFeedbackFragment(Rating rating) {
        // Passes the enum's int, which FeedbackFragment.onCreate maps back; for example Rating.BAD
        // sends 0.
        return FeedbackFragment.newInstance(rating.getValue());
    }

    public void showBadFeedback() {
        // Each call builds a new feedback page and overwrites the field, so the previous page is
        // not reused.
        feedbackFragment = createFeedbackFragment(Rating.BAD);
        showChildFragment(feedbackFragment);
    }

    public void showExcellentFeedback() {
        feedbackFragment = createFeedbackFragment(Rating.EXCELLENT);
        showChildFragment(feedbackFragment);
    }

    public void showGoodFeedback() {
        feedbackFragment = createFeedbackFragment(Rating.GOOD);
        showChildFragment(feedbackFragment);
    }

    public void showButtonsFragment() {
        // Reuses the cached page when there is one; after recreation the field starts null and
        // onViewCreated skips creation, so a new page is made here.
        if (buttonsFragment == null) {
            buttonsFragment = createButtonsFragment();
        }
        showChildFragment(buttonsFragment);
    }
}
