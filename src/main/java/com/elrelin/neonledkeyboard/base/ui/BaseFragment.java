/*
 * Abstract fragment that keeps a reference to its host BaseActivity from onAttach until onDetach
 * and lets subclasses supply their layout through createContentView. The keyboard and connectivity
 * helpers forward to that activity and do nothing while the reference is null. It is null before
 * attach, after detach, or when the host is not a BaseActivity.
 */
package com.elrelin.neonledkeyboard.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    private BaseActivity activity;
    private View rootView;

    public interface Callback {
        void onFragmentEvent(String event);

        void onFragmentAttached();
    }

    public BaseActivity getBaseActivity() {
        return activity;
    }

    public void navigateBack() {
        if (activity != null) {
            activity.hideKeyboard();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a BaseActivity host is stored and told of the attach; any other host leaves the
        // field null, so the helpers below stay inert.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
            activity.onFragmentAttached();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = createContentView(inflater, container, false);
        return rootView;
    }

    public abstract View createContentView(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent);

    @Override
    public void onDetach() {
        activity = null;
        super.onDetach();
    }

    public boolean isActivityActive() {
        // True only while attached to a BaseActivity that also reports a network connection; a
        // detached fragment always gets false.
        return activity != null && activity.isNetworkConnected();
    }

    public void runIfActive(Runnable r) {
        // Checks getActivity() rather than the stored field, so any host counts, but the runnable
        // is dropped once that host is finishing or destroyed.
        if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed())
            r.run();
    }

    public void showKeyboard(View view) {
        if (activity != null) {
            activity.showSoftKeyboard(view);
        }
    }
}
