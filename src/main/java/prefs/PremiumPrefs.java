package prefs;

import android.content.Context;

import app.prefs.PreferenceHelper;

/**
 * The one premium store: the "premium_user" flag in the default preferences. It is written only
 * from purchase results (App.handlePurchases, the billing screens) and read by every premium gate.
 */
public final class PremiumPrefs {
    private PremiumPrefs() {
    }

    public static boolean isPremium(Context context) {
        return PreferenceHelper.INSTANCE.isPremiumUser(PreferenceHelper.INSTANCE.getDefaultPreferences(context));
    }

    public static void setPremium(Context context, boolean premium) {
        PreferenceHelper.INSTANCE.setPremiumUser(PreferenceHelper.INSTANCE.getDefaultPreferences(context), premium);
    }
}
