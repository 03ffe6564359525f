/*
 * Holds the editing state of the keyboard background screen. Each setting is read (again on refresh) from
 * AppPreferences into a LiveData for the UI, and into two BackgroundSettings snapshots,
 * originalSettings and pendingSettings. User actions (an image, a solid colour, a gradient, dim,
 * on/off) update the LiveData and pendingSettings but leave originalSettings alone, so comparing
 * the two shows whether anything is unsaved. applyBackground copies the repository's temp files to
 * their final places, writes every pending value back to AppPreferences and broadcasts a theme
 * change. Repository work is tracked in one CompositeDisposable, which onCleared disposes.
 */
package com.elrelin.neonledkeyboard.ui.main.background;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elrelin.neonledkeyboard.base.ui.BaseViewModel;
import com.elrelin.neonledkeyboard.model.GradientColor;
import com.elrelin.neonledkeyboard.repository.BackgroundRepository;
import com.elrelin.neonledkeyboard.util.AppPreferences;
import com.elrelin.neonledkeyboard.util.FileUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

public class BackgroundViewModel extends BaseViewModel {

    /**
     * Public flag that hasUnsavedChanges ORs in, so a caller can report unsaved work even when the
     * two snapshots are equal.
     */
    public boolean changed = false;

    //keep track of panel visibility
    private final MutableLiveData<Boolean> panelVisible;

    // Between 2 pendingSettings is the difference is changes will occur
    private final BackgroundSettings pendingSettings;
    /**
     * Values as loaded in the constructor; nothing in this class writes to it afterwards, so it
     * stays the baseline that pendingSettings is compared against.
     */
    private final BackgroundSettings originalSettings;
    /**
     * Written only through setHasChanges; saveBitmap and loadImageById set it true on success,
     * independently of what hasUnsavedChanges computes.
     */
    private final MutableLiveData<Boolean> hasChanges;
    private final MutableLiveData<Boolean> usingBackground;
    private final MutableLiveData<String> imagePath;
    private final MutableLiveData<Bitmap> backgroundBitmap;
    private final MutableLiveData<Boolean> dimEnabled;
    private final MutableLiveData<Integer> imageId;
    private final MutableLiveData<Integer> backgroundType;
    private final MutableLiveData<Integer> solidColor;
    private final MutableLiveData<GradientColor> gradient;
    private final MutableLiveData<Boolean> isLoading;
    private final MutableLiveData<Integer> blurLevel;
    /** Set true to save the current settings at once; the screen resets it after saving. */
    private final MutableLiveData<Boolean> pendingApply;
    private final BackgroundRepository backgroundRepository;
    private final CompositeDisposable disposables;

    public BackgroundViewModel(@NonNull Application application) {
        super(application);
        // Flag track visible of panel
        panelVisible = new MutableLiveData<>(false);
        // Both snapshots are filled from the same preference reads below, so they start equal and
        // hasUnsavedChanges is false until a setter touches pendingSettings.
        pendingSettings = new BackgroundSettings();
        originalSettings = new BackgroundSettings();

        // Any changes occurs ?
        hasChanges = new MutableLiveData<>(false);

        usingBackground = new MutableLiveData<>();
        imagePath = new MutableLiveData<>();
        backgroundBitmap = new MutableLiveData<>();
        dimEnabled = new MutableLiveData<>();
        imageId = new MutableLiveData<>();
        backgroundType = new MutableLiveData<>();
        solidColor = new MutableLiveData<>();
        gradient = new MutableLiveData<>();
        // The preview bitmap is not persisted; only setBitmap and clearBitmap change it
        // afterwards.
        backgroundBitmap.setValue(null);
        blurLevel = new MutableLiveData<>();
        pendingApply = new MutableLiveData<>(false);
        isLoading = new MutableLiveData<>();
        isLoading.setValue(false);
        backgroundRepository = new BackgroundRepository(getApplication());
        disposables = new CompositeDisposable();
        refresh();
    }

    /**
     * Reads the settings back from AppPreferences into the LiveData and both snapshots, so the
     * screen shows what the keyboard uses, also after a theme apply switched the background off.
     */
    public void refresh() {
        // Flag tracks whether background is set or not
        usingBackground.setValue(AppPreferences.isUsingCustomizeBackground());
        pendingSettings.using = usingBackground.getValue();
        originalSettings.using = usingBackground.getValue();

        // Image path view state holder, only holds current result in pick background process
        // Not effect to final selected background
        imagePath.setValue(AppPreferences.getCustomizeBackgroundPath());
        pendingSettings.imagePath = imagePath.getValue();
        originalSettings.imagePath = imagePath.getValue();

        dimEnabled.setValue(AppPreferences.isDimBackground());
        pendingSettings.dimEnabled = dimEnabled.getValue();
        originalSettings.dimEnabled = dimEnabled.getValue();

        imageId.setValue(AppPreferences.getBackgroundImageId());
        pendingSettings.imageId = imageId.getValue();
        originalSettings.imageId = imageId.getValue();

        backgroundType.setValue(AppPreferences.getBackgroundType());
        pendingSettings.backgroundType = backgroundType.getValue();
        originalSettings.backgroundType = backgroundType.getValue();

        solidColor.setValue(AppPreferences.getBackgroundColor());
        pendingSettings.solidColor = solidColor.getValue();
        originalSettings.solidColor = solidColor.getValue();

        int startColor = AppPreferences.getBackgroundGradientStart();
        int endColor = AppPreferences.getBackgroundGradientEnd();
        int direction = AppPreferences.getBackgroundGradientType();
        GradientDrawable.Orientation orientation = AppPreferences.getBackgroundGradientOrientation();
        float radius = AppPreferences.getBackgroundGradientRadius();
        GradientColor gradientColor = new GradientColor(startColor, endColor);
        gradientColor.setGradientType(direction);
        gradientColor.setOrientation(orientation);
        // A stored radius of 0 skips setRadius, so the GradientColor keeps whatever radius its
        // constructor gave it.
        if (radius != 0) {
            gradientColor.setGradientRadius(radius);
        }
        gradient.setValue(gradientColor);
        // Both snapshots hold the same GradientColor object; if a caller mutates it in place
        // instead of passing a new one to setGradient, the original snapshot changes too and the
        // difference is lost.
        pendingSettings.gradient = gradientColor;
        originalSettings.gradient = gradientColor;
        originalSettings.pickedPath = AppPreferences.getPickedImagePath();
        pendingSettings.pickedPath = AppPreferences.getPickedImagePath();
        blurLevel.setValue(AppPreferences.getBlurLevel());
        pendingSettings.blurLevel = blurLevel.getValue();
        originalSettings.blurLevel = blurLevel.getValue();
    }

    /**
     * Source for the Completable in applyBackground, so it runs only on subscription and on the
     * subscriber's thread. It first promotes the temp bitmap and crop files to the final
     * background and origin files, then writes every pending value to AppPreferences, then
     * broadcasts.
     */
    private void applySettings(io.reactivex.rxjava3.core.CompletableEmitter emitter) throws Throwable {
        File file = backgroundRepository.getBackgroundFile();
        File bitmapTemp = backgroundRepository.getBitmapTempFile();
        File cropTemp = backgroundRepository.getCropTempFile();
        File bitmapOrigin = backgroundRepository.getBitmapOriginFile();
        try {
            FileUtils.copyFile(bitmapTemp, file);
            FileUtils.copyFile(cropTemp, bitmapOrigin);
            AppPreferences.setCustomizeBackgroundPath(file.getPath());
            AppPreferences.setCustomizeBackgroundPathOrigin(bitmapOrigin.getPath());
        } catch (IOException e) {
            // Type 0 is the image type set by applyPickedImage and saveBitmap; a failed file copy
            // raises an error only for that type, because solid colour and gradient backgrounds do
            // not use the files.
            if (pendingSettings.backgroundType == 0) {
                emitter.onError(new Throwable("Error while apply settings!"));
                return;
            }
        }
        // The shown file is the picked image, blurred from the origin when a blur level is set.
        if (pendingSettings.backgroundType == 0 && pendingSettings.blurLevel > 0) {
            backgroundRepository.blur(bitmapOrigin, file, pendingSettings.blurLevel);
        }
        AppPreferences.setBlurLevel(pendingSettings.blurLevel);
        AppPreferences.setUsingCustomizeBackground(pendingSettings.using);
        AppPreferences.setDimBackground(pendingSettings.dimEnabled);
        AppPreferences.setBackgroundImageId(pendingSettings.imageId);
        AppPreferences.setPickedImagePath(pendingSettings.pickedPath);
        AppPreferences.setBackgroundType(pendingSettings.backgroundType);
        AppPreferences.setBackgroundColor(pendingSettings.solidColor);
        AppPreferences.setBackgroundGradientStart(pendingSettings.gradient.getStartColor());
        AppPreferences.setBackgroundGradientEnd(pendingSettings.gradient.getEndColor());
        AppPreferences.setBackgroundGradientType(pendingSettings.gradient.getGradientType());
        AppPreferences.setBackgroundGradientOrientation(pendingSettings.gradient.getOrientation());
        AppPreferences.setBackgroundGradientRadius(pendingSettings.gradient.getGradientRadius());
        // Sent after all preference writes, so receivers of the broadcast read the new values.
        notifyThemeChanged();
        emitter.onComplete();
    }

    /**
     * Handles the repository's result for a picked image: path.second becomes the image path and the
     * original uri is kept as pickedPath, which applySettings later persists. Picking an image
     * also switches the type to 0 and turns the background on.
     */
    private void applyPickedImage(String uri, Pair<String, String> path) throws Throwable {
        if (backgroundType.getValue() != 0) {
            backgroundType.postValue(0);
            pendingSettings.backgroundType = 0;
        }
        imagePath.postValue(path.second);
        usingBackground.postValue(true);
        pendingSettings.imagePath = path.second;
        pendingSettings.using = true;
        pendingSettings.pickedPath = uri;

    }

    /**
     * Adding the subscription here lets onCleared cancel a pick that is still running.
     */
    private void trackDisposable(io.reactivex.rxjava3.disposables.Disposable disposable) throws Throwable {
        disposables.add(disposable);
    }

    private void notifyThemeChanged() {
        Intent intent = new Intent("action_change_theme");
        getApplication().sendBroadcast(intent);
    }

    public LiveData<Integer> getBackgroundType() {
        return backgroundType;
    }

    LiveData<Integer> getImageIdData() {
        return imageId;
    }

    LiveData<Bitmap> getBitmap() {
        return backgroundBitmap;
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    public LiveData<Boolean> getHasChangesData() {
        return hasChanges;
    }

    public LiveData<Boolean> getDimEnabled() {
        return dimEnabled;
    }

    public LiveData<Boolean> getOverlayVisible() {
        return isLoading;
    }

    /**
     * True only when the image path is an empty string (not null), the solid colour is 0 and both
     * gradient colours are 0; a null in any of these LiveData values makes it false.
     */
    public boolean isDefaultBackground() {
        return imagePath.getValue() != null && imagePath.getValue().isEmpty()
                && solidColor.getValue() != null && solidColor.getValue() == 0
                && gradient.getValue() != null && gradient.getValue().getStartColor() == 0
                && gradient.getValue().getEndColor() == 0;
    }

    public boolean hasUnsavedChanges() {
        return originalSettings.differsFrom(pendingSettings) || changed;
    }

    public LiveData<Boolean> getPanelVisibleData() {
        return panelVisible;
    }

    LiveData<Boolean> getBackgroundEnabled() {
        return usingBackground;
    }

    // Pick a image as background from URI
    public io.reactivex.rxjava3.core.Single<Pair<String, String>> loadImage(String uri) {
        // Sets no schedulers, so the caller chooses threads. The result pair goes to
        // applyPickedImage and the subscription is tracked in disposables.
        return backgroundRepository.saveImageFromPath(uri).doOnSuccess((result) -> applyPickedImage(uri, result))
                .doOnSubscribe(disposable -> trackDisposable(disposable));
    }

    // Apply selected color into a view state
    public void setSolidColor(int color) {
        // Selecting a solid colour forces type 1 and also turns the background on, unlike
        // applyColor, which leaves the using flag as it is.
        if (backgroundType.getValue() != 1) {
            backgroundType.setValue(1);
            pendingSettings.backgroundType = 1;
        }
        usingBackground.setValue(true);
        pendingSettings.using = true;
        pendingSettings.solidColor = color;
        solidColor.setValue(color);
    }

    // Apply selected gradient into a view state
    public void setGradient(GradientColor gradientValue) {
        // Gradient counterpart of setSolidColor: it forces type 2, turns the background on and
        // stores the given object as the pending gradient.
        if (backgroundType.getValue() != 2) {
            backgroundType.setValue(2);
            pendingSettings.backgroundType = 2;
        }
        usingBackground.setValue(true);
        pendingSettings.using = true;
        pendingSettings.gradient = gradientValue;
        gradient.setValue(gradientValue);
    }

    // Backup temp background files for revert if needed
    public void backupTempFiles() {
        // Copies the current origin and background files to siblings named
        // keyboard_background_temp_origin.png and keyboard_background_temp.png in the same folder.
        // A file that does not exist is skipped, and a failed copy is only printed, so the method
        // never throws.
        String bitmapOriginPath = AppPreferences.getCustomizeBackgroundPathOrigin();
        File bitmapOriginFile = new File(bitmapOriginPath);
        if (bitmapOriginFile.exists()) {
            File bitmapOrigin = new File(bitmapOriginFile.getParent(), "keyboard_background_temp_origin.png");
            try {
                FileUtils.copyFile(bitmapOriginFile, bitmapOrigin);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        String bitmapPath = AppPreferences.getCustomizeBackgroundPath();
        File bitmapFile = new File(bitmapPath);
        if (bitmapFile.exists()) {
            File bitmapTemp = new File(bitmapFile.getParent(), "keyboard_background_temp.png");
            try {
                FileUtils.copyFile(bitmapFile, bitmapTemp);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    public void refreshBackgroundType() {
        // Hands backgroundType its own current value again, without changing pendingSettings.
        backgroundType.setValue(backgroundType.getValue());
    }

    // Apply color into a background preview
    public void applyColor(final int color) {
        // Preview-only colour change: the type and colour go into pendingSettings, but
        // usingBackground is not touched.
        if (backgroundType.getValue() != 1) {
            pendingSettings.backgroundType = 1;
            backgroundType.setValue(1);
        }
        solidColor.setValue(color);
        pendingSettings.solidColor = color;
    }

    public void setBitmap(final Bitmap bitmap) {
        backgroundBitmap.setValue(bitmap);
    }

    public void setHasChanges(boolean changed) {
        hasChanges.setValue(changed);
    }

    // Toggle value of panelVisible
    public void togglePanelVisible() {
        // Relies on panelVisible always having a value, which the constructor sets to false.
        panelVisible.setValue(!panelVisible.getValue());
    }

    public void setPanelVisible(boolean visible) {
        panelVisible.setValue(visible);
    }

    public void setBackgroundEnabled(boolean using) {
        usingBackground.setValue(using);
        pendingSettings.using = using;
    }

    // Clear all resources is used
    @Override
    protected void onCleared() {
        // Disposing here cancels pending pick, save and load subscriptions, so their callbacks
        // stop updating this ViewModel once it is cleared.
        disposables.dispose();
        disposables.clear();
        super.onCleared();
    }

    // Apply all changes into app preferences and apply file into new file path
    public io.reactivex.rxjava3.core.Completable applyBackground() {
        // Nothing is copied or written until the returned Completable is subscribed.
        return io.reactivex.rxjava3.core.Completable.create(this::applySettings);
    }

    // Save the bitmap as background image
    public void saveBitmap(final Bitmap bitmap) {
        // isLoading stays true until either callback runs; both success and error reset it.
        isLoading.setValue(true);
        backgroundRepository.saveBitmap(bitmap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Pair<String, String>>() {
                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull Pair<String, String> path) {
                        if (backgroundType.getValue() != 0) {
                            backgroundType.setValue(0);
                            pendingSettings.backgroundType = 0;
                        }
                        imagePath.setValue(path.second);
                        // Like a picked image, the cropped one turns the background on.
                        usingBackground.setValue(true);
                        pendingSettings.using = true;
                        // The repository returns two paths: path.first is kept only as
                        // pendingSettings.bitmapPath, while path.second becomes the image path that is
                        // shown and saved.
                        pendingSettings.bitmapPath = path.first;
                        pendingSettings.imagePath = path.second;
                        isLoading.setValue(false);
                        // The saved image replaces a stock background chosen before.
                        imageId.setValue(0);
                        pendingSettings.imageId = 0;
                        setHasChanges(true);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        timber.log.Timber.tag(BackgroundViewModel.class.getName()).e(e);
                        isLoading.setValue(false);
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull io.reactivex.rxjava3.disposables.Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    // Load image by id as background
    void loadImageById(final int id) {
        // imageId changes at once, but pendingSettings.imageId changes only on success, so after a
        // failed load the LiveData and the pending snapshot disagree.
        isLoading.setValue(true);
        imageId.setValue(id);
        backgroundRepository.loadBackgroundById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull String path) {
                        imagePath.setValue(path);
                        pendingSettings.imageId = id;
                        pendingSettings.imagePath = path;
                        isLoading.setValue(false);
                        setHasChanges(true);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // A failed load leaves the image path and pendingSettings untouched; it is
                        // only logged and the loading flag cleared.
                        timber.log.Timber.tag(BackgroundViewModel.class.getName()).e(e);
                        isLoading.setValue(false);
                    }

                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull io.reactivex.rxjava3.disposables.Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    public void clearBitmap() {
        backgroundBitmap.setValue(null);
    }

    public void setDimEnabled(boolean dim) {
        dimEnabled.setValue(dim);
        pendingSettings.dimEnabled = dim;
    }

    public LiveData<Integer> getBackgroundColor() {
        return solidColor;
    }

    public LiveData<GradientColor> getGradientColor() {
        return gradient;
    }

    LiveData<String> getImagePath() {
        return imagePath;
    }

    public LiveData<Integer> getBlurLevel() {
        return blurLevel;
    }

    /** 0 no blur, 1 medium, 2 high; applied to the image when the background is saved. */
    public void setBlurLevel(int level) {
        blurLevel.setValue(level);
        pendingSettings.blurLevel = level;
    }

    public LiveData<Boolean> getPendingApply() {
        return pendingApply;
    }

    public void setPendingApply(boolean pending) {
        pendingApply.setValue(pending);
    }

    /** True while the image background has no image yet: turning it on must pick one first. */
    public boolean needsImage() {
        Integer type = backgroundType.getValue();
        String path = imagePath.getValue();
        return (type == null || type == 0) && (path == null || path.isEmpty() || !new File(path).isFile());
    }

    /** Marks whether the screen holds settings that are not saved yet. */
    public void updateState() {
        setHasChanges(hasUnsavedChanges());
    }
}
