package rating;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.elrelin.neonledkeyboard.ui.rate.NeonKeyboardRateFragment;

/**
 * Decides when the launcher asks for a rating: each launch is counted, and once the count reaches
 * the launch threshold the app's rate dialog (its own store page and support address) is shown,
 * one time only.
 */
public class RatingDialog {
    private static final String PREFS = "rating_dialog";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final String KEY_LAUNCH_THRESHOLD = "launch_threshold";
    private static final String KEY_FIRST_LAUNCH_TIME = "first_launch_time";
    private static final String KEY_SHOWN = "shown";
    private static final String TAG = "rate_dialog";

    private final FragmentActivity activity;
    private final SharedPreferences preferences;

    public RatingDialog(FragmentActivity activity) {
        this.activity = activity;
        preferences = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void setLaunchThreshold(int launches) {
        preferences.edit().putInt(KEY_LAUNCH_THRESHOLD, launches).apply();
    }

    public void countLaunch() {
        preferences.edit().putInt(KEY_LAUNCH_COUNT, preferences.getInt(KEY_LAUNCH_COUNT, 0) + 1).apply();
    }

    public void markFirstLaunch() {
        preferences.edit().putLong(KEY_FIRST_LAUNCH_TIME, System.currentTimeMillis()).apply();
    }

    /** A threshold of 0 (never set) shows nothing. */
    public void showIfNeeded() {
        int threshold = preferences.getInt(KEY_LAUNCH_THRESHOLD, 0);
        if (preferences.getBoolean(KEY_SHOWN, false) || threshold <= 0
                || preferences.getInt(KEY_LAUNCH_COUNT, 0) < threshold) {
            return;
        }
        preferences.edit().putBoolean(KEY_SHOWN, true).apply();
        NeonKeyboardRateFragment.newInstance().show(activity.getSupportFragmentManager(), TAG);
    }
}
