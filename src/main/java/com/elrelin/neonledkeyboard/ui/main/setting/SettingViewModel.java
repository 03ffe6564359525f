/*
 * Backs a keyboard settings screen by reading and writing preferences, some kept in the default
 * SharedPreferences under string keys and others through AppPreferences. Setters for options the
 * running keyboard reacts to first store the value and then send a broadcast with its own action
 * string, usually carrying the new value as an extra. The rated flag is mirrored in a LiveData so
 * observers learn of changes, while the four first-switch flags are plain fields loaded once in
 * the constructor and kept in step with the store by their setters.
 */
package com.elrelin.neonledkeyboard.ui.main.setting;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.inputmethod.latin.settings.SettingsValues;
import com.elrelin.neonledkeyboard.base.ui.BaseViewModel;
import com.elrelin.neonledkeyboard.util.AppPreferences;

public class SettingViewModel extends BaseViewModel {

    /**
     * Seeded in the constructor, so an observer attached right after creation receives the stored
     * rated flag at once instead of an unset value.
     */
    private MutableLiveData<Boolean> ratedState = new MutableLiveData<>();
    /**
     * Loaded once at construction; assigning these fields directly changes only this instance, so
     * writes that must survive go through the matching setters, which also persist them.
     */
    public boolean firstSwitchSwipe, firstSwitchNumber, firstSwitchSpecial, firstSwitchPopup;

    public SettingViewModel(@NonNull Application application) {
        super(application);
        ratedState.setValue(AppPreferences.isRated());
        firstSwitchSwipe = AppPreferences.getBooleanByKey("first_switch_swipe");
        firstSwitchNumber = AppPreferences.getBooleanByKey("first_switch_number");
        firstSwitchSpecial = AppPreferences.getBooleanByKey("first_switch_special");
        firstSwitchPopup = AppPreferences.getBooleanByKey("first_switch_popup");
    }

    public LiveData<Boolean> getRatedState() {
        return ratedState;
    }

    public boolean isAutoCapitalize() {
        // Defaults to true when the key has never been written, so a fresh install reports
        // auto-capitalization as on.
        return PreferenceManager.getDefaultSharedPreferences(getAppContext())
                .getBoolean("auto_cap", true);
    }

    public boolean isAutoCorrection() {
        return PreferenceManager.getDefaultSharedPreferences(getAppContext())
                .getBoolean("pref_key_auto_correction", true);
    }

    public boolean isGestureInputEnabled() {
        return AppPreferences.isGestureInput();
    }

    public boolean isHapticEnabled() {
        return AppPreferences.isEnableHapticFeedback();
    }

    public boolean isShowSuggestions() {
        return SettingsValues.readShowSuggestions(PreferenceManager.getDefaultSharedPreferences(getAppContext()));
    }

    public boolean isNumberRowEnabled() {
        return AppPreferences.isEnableRowNumber();
    }

    public boolean isSpecialCharacterEnabled() {
        return AppPreferences.isShowSpecialKey();
    }

    public boolean isKeyPressPopupEnabled() {
        return AppPreferences.isShowKeyPressPopup();
    }

    public void setRated(boolean isRated) {
        // The store is written before the LiveData changes, so an observer that re-reads
        // AppPreferences on notification sees the new value; setValue must run on the main thread.
        AppPreferences.setRated(isRated);
        ratedState.setValue(isRated);
    }

    /**
     * Re-reads the stored flag, for a rating recorded outside this view model.
     */
    public void refreshRated() {
        ratedState.setValue(AppPreferences.isRated());
    }

    public void setAutoCapitalize(boolean isEnable) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this returns the new value.
        PreferenceManager.getDefaultSharedPreferences(getAppContext())
                .edit()
                .putBoolean("auto_cap", isEnable)
                .apply();
    }

    public void setAutoCorrection(boolean isEnable) {
        PreferenceManager.getDefaultSharedPreferences(getAppContext())
                .edit()
                .putBoolean("pref_key_auto_correction", isEnable)
                .apply();
    }

    public void setGestureInputEnabled(boolean isEnable) {
        AppPreferences.setGestureInput(isEnable);
    }

    public void setShowSuggestions(boolean isEnable) {
        PreferenceManager.getDefaultSharedPreferences(getAppContext())
                .edit()
                .putBoolean("show_suggestions_new", isEnable)
                .apply();
        // This broadcast carries no extra, so a receiver has to read the value from preferences;
        // apply() above has already updated the in-memory copy in this process.
        Intent intent = new Intent();
        intent.setAction("action_update_show_suggestion");
        getAppContext().sendBroadcast(intent);
    }

    public void setHapticEnabled(boolean isEnable) {
        AppPreferences.setEnableHapticFeedback(isEnable);
        // Unlike the suggestions broadcast, this one carries the new state under "haptic_enable",
        // so a receiver does not need to re-read preferences.
        Intent hapticIntent = new Intent();
        hapticIntent.setAction("haptic");
        hapticIntent.putExtra("haptic_enable", isEnable);
        getAppContext().sendBroadcast(hapticIntent);
    }

    public void setNumberRowEnabled(boolean isEnable) {
        AppPreferences.setEnableRowNumber(isEnable);
        Intent intent = new Intent();
        intent.setAction("action_enabled_number_row");
        intent.putExtra("enable_row_number", isEnable);
        getAppContext().sendBroadcast(intent);
    }

    public void setShowKeyPressPopup(boolean isEnable) {
        AppPreferences.setShowKeyPressPopup(isEnable);
        Intent intent = new Intent();
        intent.setAction("action_show_key_press_popup");
        intent.putExtra("key_show_key_press_popup", isEnable);
        getAppContext().sendBroadcast(intent);
    }

    public void setShowSpecialCharacterOnKey(boolean isEnable) {
        AppPreferences.setShowSpecialKey(isEnable);
        Intent intent = new Intent();
        intent.setAction("action_show_special_character_on_key");
        intent.putExtra("key_show_special_character_on_key", isEnable);
        getAppContext().sendBroadcast(intent);
    }

    public void setFirstSwitchSwipe(boolean firstSwitchSwipe) {
        // The field is updated before persisting, so this instance reflects the change even while
        // the store is still being written.
        this.firstSwitchSwipe = firstSwitchSwipe;
        AppPreferences.setBooleanByKey("first_switch_swipe", firstSwitchSwipe);
    }

    public void setFirstSwitchNumber(boolean firstSwitchNumber) {
        this.firstSwitchNumber = firstSwitchNumber;
        AppPreferences.setBooleanByKey("first_switch_number", firstSwitchNumber);
    }

    public void setFirstSwitchSpecial(boolean firstSwitchSpecial) {
        this.firstSwitchSpecial = firstSwitchSpecial;
        AppPreferences.setBooleanByKey("first_switch_special", firstSwitchSpecial);
    }

    public void setFirstSwitchPopup(boolean firstSwitchPopup) {
        this.firstSwitchPopup = firstSwitchPopup;
        AppPreferences.setBooleanByKey("first_switch_popup", firstSwitchPopup);
    }
}
