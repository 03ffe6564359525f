/*
 * Tracks the last started activity and whether the app as a whole is in the foreground, and asks
 * AppOpenAdManager to show an app-open ad each time the process returns to the foreground.
 * onCreate registers the class for per-activity callbacks and as a ProcessLifecycleOwner observer.
 * onActivityStarted records the target activity, and the process-level onStart passes it to
 * showAdIfAvailable before setting isInForeground.
 */
package com.tormezo;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

public class AdsApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Static and process-wide: false until the first process-level onStart, then true until
     * onStop.
     */
    public static boolean isInForeground = false;
    protected Activity currentActivity;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Track the started activity unless an app-open ad is currently showing.
        if (!AppOpenAdManager.getInstance().isShowingAd) {
            // Activities started while an app-open ad is up are not recorded, so the next
            // showAdIfAvailable call still gets the activity that was current before the ad.
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        // Passes whatever onActivityStarted last stored, which is null if nothing has been
        // recorded yet; no completion listener is given.
        AppOpenAdManager.getInstance().showAdIfAvailable(currentActivity, null);
        isInForeground = true;
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        isInForeground = false;
    }
}
