/*
 * Backs the keyboard layout screen. Its four sliders and two boxes are named after other things
 * than what they set; by meaning they are: brightness = keyboard size (key height factor),
 * volume = horizontal key margin, delay = vertical key margin, speed = how far the keyboard is
 * brought up from the bottom, feature = bring the keyboard higher, auto-switch = fit the keyboard's
 * height. A preview only updates the value shown; a save writes the preference and tells the
 * running keyboard to rebuild itself with it.
 */
package com.elrelin.neonledkeyboard.ui.keyboardlayoutsetting;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elrelin.neonledkeyboard.base.ui.BaseViewModel;
import com.elrelin.neonledkeyboard.util.AppPreferences;

public class KeyboardLayoutViewModel extends BaseViewModel {
    /**
     * The action the keyboard rebuilds itself on, reading the layout preferences again.
     */
    static final String ACTION_RELOAD_KEYBOARD = "action_reload_keyboard";

    private final MutableLiveData<Integer> brightnessLive;
    private final MutableLiveData<Integer> volumeLive;
    private final MutableLiveData<Integer> delayLive;
    private final MutableLiveData<Integer> speedLive;
    private final MutableLiveData<Boolean> hintVisibleLive;

    public KeyboardLayoutViewModel(@NonNull Application application) {
        super(application);
        brightnessLive = new MutableLiveData<>(getBrightness());
        volumeLive = new MutableLiveData<>(getVolume());
        delayLive = new MutableLiveData<>(getDelay());
        speedLive = new MutableLiveData<>(getSpeed());
        hintVisibleLive = new MutableLiveData<>(isFeatureEnabled());
    }

    public int getBrightness() {
        return AppPreferences.getKeyHeightFactor();
    }

    public void setBrightnessPreview(int value) {
        brightnessLive.setValue(value);
    }

    public void saveBrightness(int value) {
        brightnessLive.setValue(value);
        AppPreferences.setKeyHeightFactor(value);
        reloadKeyboard();
    }

    public int getVolume() {
        return AppPreferences.getKeyHorizontalMargin();
    }

    public void setVolumePreview(int value) {
        volumeLive.setValue(value);
    }

    public void saveVolume(int value) {
        volumeLive.setValue(value);
        AppPreferences.setKeyHorizontalMargin(value);
        reloadKeyboard();
    }

    public int getDelay() {
        return AppPreferences.getKeyVerticalMargin();
    }

    public void setDelayPreview(int value) {
        delayLive.setValue(value);
    }

    public void saveDelay(int value) {
        delayLive.setValue(value);
        AppPreferences.setKeyVerticalMargin(value);
        reloadKeyboard();
    }

    public int getSpeed() {
        return AppPreferences.getKeyboardMarginBottom();
    }

    public void setSpeedPreview(int value) {
        speedLive.setValue(value);
    }

    public void saveSpeed(int value) {
        speedLive.setValue(value);
        AppPreferences.setKeyboardMarginBottom(value);
        reloadKeyboard();
    }

    public boolean isFeatureEnabled() {
        return AppPreferences.isKeyboardMarginBottomEnable();
    }

    /**
     * The height row is shown only while the keyboard is brought higher.
     */
    public void setFeatureEnabled(boolean enabled) {
        AppPreferences.setKeyboardMarginBottomEnable(enabled);
        hintVisibleLive.setValue(enabled);
        reloadKeyboard();
    }

    public boolean isAutoSwitchEnabled() {
        return AppPreferences.isKeyboardFitHeight();
    }

    public void setAutoSwitch(boolean enabled) {
        AppPreferences.setKeyboardFitHeight(enabled);
        reloadKeyboard();
    }

    public LiveData<Integer> getBrightnessLive() {
        return brightnessLive;
    }

    public LiveData<Integer> getVolumeLive() {
        return volumeLive;
    }

    public LiveData<Integer> getDelayLive() {
        return delayLive;
    }

    public LiveData<Integer> getSpeedLive() {
        return speedLive;
    }

    public LiveData<Boolean> getHintVisibleLive() {
        return hintVisibleLive;
    }

    private void reloadKeyboard() {
        Intent intent = new Intent();
        intent.setAction(ACTION_RELOAD_KEYBOARD);
        getAppContext().sendBroadcast(intent);
    }
}
