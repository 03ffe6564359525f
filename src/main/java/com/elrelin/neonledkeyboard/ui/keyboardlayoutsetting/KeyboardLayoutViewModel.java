/*
 * Backs the keyboard layout screen: four sliders (key height, horizontal and vertical key margin,
 * bottom margin, that is how far the keyboard is brought up) and two boxes (bring the keyboard
 * higher, fit the keyboard's height). A preview only updates the value shown; a save writes the
 * preference and tells the running keyboard to rebuild itself with it.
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

    private final MutableLiveData<Integer> keyHeightLive;
    private final MutableLiveData<Integer> horizontalMarginLive;
    private final MutableLiveData<Integer> verticalMarginLive;
    private final MutableLiveData<Integer> bottomMarginLive;
    private final MutableLiveData<Boolean> hintVisibleLive;

    public KeyboardLayoutViewModel(@NonNull Application application) {
        super(application);
        keyHeightLive = new MutableLiveData<>(getKeyHeight());
        horizontalMarginLive = new MutableLiveData<>(getHorizontalMargin());
        verticalMarginLive = new MutableLiveData<>(getVerticalMargin());
        bottomMarginLive = new MutableLiveData<>(getBottomMargin());
        hintVisibleLive = new MutableLiveData<>(isBottomMarginEnabled());
    }

    public int getKeyHeight() {
        return AppPreferences.getKeyHeightFactor();
    }

    public void setKeyHeightPreview(int value) {
        keyHeightLive.setValue(value);
    }

    public void saveKeyHeight(int value) {
        keyHeightLive.setValue(value);
        AppPreferences.setKeyHeightFactor(value);
        reloadKeyboard();
    }

    public int getHorizontalMargin() {
        return AppPreferences.getKeyHorizontalMargin();
    }

    public void setHorizontalMarginPreview(int value) {
        horizontalMarginLive.setValue(value);
    }

    public void saveHorizontalMargin(int value) {
        horizontalMarginLive.setValue(value);
        AppPreferences.setKeyHorizontalMargin(value);
        reloadKeyboard();
    }

    public int getVerticalMargin() {
        return AppPreferences.getKeyVerticalMargin();
    }

    public void setVerticalMarginPreview(int value) {
        verticalMarginLive.setValue(value);
    }

    public void saveVerticalMargin(int value) {
        verticalMarginLive.setValue(value);
        AppPreferences.setKeyVerticalMargin(value);
        reloadKeyboard();
    }

    public int getBottomMargin() {
        return AppPreferences.getKeyboardMarginBottom();
    }

    public void setBottomMarginPreview(int value) {
        bottomMarginLive.setValue(value);
    }

    public void saveBottomMargin(int value) {
        bottomMarginLive.setValue(value);
        AppPreferences.setKeyboardMarginBottom(value);
        reloadKeyboard();
    }

    public boolean isBottomMarginEnabled() {
        return AppPreferences.isKeyboardMarginBottomEnable();
    }

    /**
     * The height row is shown only while the keyboard is brought higher.
     */
    public void setBottomMarginEnabled(boolean enabled) {
        AppPreferences.setKeyboardMarginBottomEnable(enabled);
        hintVisibleLive.setValue(enabled);
        reloadKeyboard();
    }

    public boolean isFitHeightEnabled() {
        return AppPreferences.isKeyboardFitHeight();
    }

    public void setFitHeight(boolean enabled) {
        AppPreferences.setKeyboardFitHeight(enabled);
        reloadKeyboard();
    }

    public LiveData<Integer> getKeyHeightLive() {
        return keyHeightLive;
    }

    public LiveData<Integer> getHorizontalMarginLive() {
        return horizontalMarginLive;
    }

    public LiveData<Integer> getVerticalMarginLive() {
        return verticalMarginLive;
    }

    public LiveData<Integer> getBottomMarginLive() {
        return bottomMarginLive;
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
