package com.elrelin.neonledkeyboard.base.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import com.elrelin.neonledkeyboard.receiver.NetworkMonitor;

/**
 * Base of the app's screens: the subclass builds its content view in createContentView (null for
 * a screen without one), and fragments reach the keyboard and connectivity helpers through it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract View createContentView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = createContentView();
        if (contentView != null) {
            setContentView(contentView);
        }
    }

    /** Runs the action unless this activity is finishing or already destroyed. */
    public void runIfAlive(Runnable action) {
        if (!isFinishing() && !isDestroyed()) {
            action.run();
        }
    }

    /** Called by BaseFragment when a fragment attaches to this activity. */
    public void onFragmentAttached() {
    }

    public boolean isNetworkConnected() {
        return NetworkMonitor.INSTANCE.isConnected(this);
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showSoftKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** light = dark icons on a light status bar. */
    public static void setStatusBarLightMode(Activity activity, boolean light) {
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(light);
    }

    public static void setNavigationBarLightMode(Activity activity, boolean light) {
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightNavigationBars(light);
    }
}
