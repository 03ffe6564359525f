/*
 * Shows a splash screen with a logo and the app name, requests an interstitial through AdManager,
 * and then moves on to onboarding and the main screen. Subclasses supply the resources, the flags
 * and the navigation steps through abstract hooks. Onboarding starts only once two signals have
 * both arrived: the five-second timer's finish, which sets splashDone, and the ad manager
 * reporting the ad dismissed. Whichever arrives second calls launchOnboarding. The onboarding
 * result, or a skipped or failed launch, leads into completeSplash, which releases any navigation
 * to main that the ad callback deferred and then reports to onSplashFinished.
 */
package com.lanbenix.languagepicker.splash

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.lanbenix.tormezo.AdManager
import com.lanbenix.languagepicker.extensions.applyInsets
import com.lanbenix.languagepicker.extensions.enableEdgeToEdge
import com.lanbenix.languagepicker.extensions.setTextValue
import com.lanbenix.languagepicker.model.OnboardingItem
import com.lanbenix.languagepicker.onboarding.OnboardingActivity
import com.lanbenix.languagepicker.utils.LanguageUtils
import com.bumptech.glide.Glide
import databinding.SplashBinding
import style.EdgeToEdgeStyle
import java.util.concurrent.atomic.AtomicBoolean

abstract class NonBillingBaseSplashWithOnboardingActivity : AppCompatActivity() {
    private var extraFlag: Boolean = false
    open fun onPreCreate() {}

    /**
     * Set only when the timeout fires; once it is true, onResume no longer restarts the timer.
     */
    private var splashDone = false
    /**
     * One-shot guard, so onboarding launches at most once even when both the timer and the ad
     * callback reach launchOnboarding.
     */
    private var onboardingLaunched = false
    /**
     * Set by completeSplash; while it is false and onboarding is enabled, proceedToNextScreen
     * defers navigation.
     */
    private var splashCompleted = false
    private var languagePickerNeeded = false
    private var onboardingEnabled = false

    /**
     * Records that the ad's proceed signal arrived before the splash completed; completeSplash
     * then calls navigateToMain.
     */
    private var pendingNavigation = false
    /**
     * Passed to onSplashFinished to report whether openLanguagePicker ran.
     */
    private var languagePickerOpened = false

    /**
     * Obtained from AdManager.getInstance with the application context on first use, which happens
     * in showSplashAd.
     */
    private val adManager: AdManager by lazy { createAdManager(this) }

    abstract fun getLogoResId(): Int
    abstract fun getAppNameResId(): Int
    abstract fun isOnboardingEnabled(): Boolean
    abstract fun isLanguagePickerNeeded(): Boolean
    abstract fun getOnboardingItems(): ArrayList<OnboardingItem>
    abstract fun applyOnboardingResult()
    abstract fun openLanguagePicker()
    abstract fun navigateToMain()
    abstract fun onSplashFinished(openedLanguagePicker: Boolean)
    abstract fun initialize()

    @Deprecated("The splash interstitial was removed; this is ignored. Delete the override.")
    open fun shouldShowInterstitial(): Boolean = false

    /** Called before opening onboarding when the language picker is needed. */
    @Deprecated("The language picker is no longer part of the flow; do this in setupInit().")
    open fun prepareLanguagePicker() {}

    /**
     * Set to null in onDestroy; launchOnboarding then skips onboarding and completes the splash
     * directly.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    // Timer for showing progress
    private var timer: CountDownTimer? = null
    /**
     * Read by the timer's onFinish; it is cleared on pause, on destroy and on timeout, so a stale
     * finish does nothing.
     */
    private var timerRunning = false

    protected fun getExtraFlag() = extraFlag

    private val binding by lazy { createBinding(this) }
    /**
     * First-call gate for proceedToNextScreen: getAndSet(true) returns false only once, so later
     * ad callbacks are ignored.
     */
    private val navigationStarted = AtomicBoolean(false)

    /**
     * These helpers take the activity explicitly, so callbacks from anonymous objects can reach
     * its private members.
     */
    companion object {
        const val TAG = "BaseSplash"

        private fun createBinding(activity: NonBillingBaseSplashWithOnboardingActivity) =
            SplashBinding.inflate(activity.layoutInflater)

        private fun createAdManager(activity: NonBillingBaseSplashWithOnboardingActivity) =
            AdManager.getInstance(activity.applicationContext)

        @Deprecated("The splash interstitial was removed; always false.")
        protected fun showSplashInterstitial() {}

        // The ActivityResult itself is unused; the subclass reads the outcome in
        // applyOnboardingResult.
        private fun onOnboardingResult(activity: NonBillingBaseSplashWithOnboardingActivity, result: ActivityResult) {
            activity.applyOnboardingResult()

            if (activity.languagePickerNeeded) {
                activity.openLanguagePicker()
                activity.languagePickerOpened = true
            }

            activity.completeSplash()
        }

        private fun onSplashTimeout(activity: NonBillingBaseSplashWithOnboardingActivity) {
            activity.hideSplashViews()
        }

        private fun isTimerRunning(activity: NonBillingBaseSplashWithOnboardingActivity) =
            activity.timerRunning

        private fun proceedAfterAd(activity: NonBillingBaseSplashWithOnboardingActivity) {
            activity.proceedToNextScreen()
        }

        private fun launchOnboardingAfterAd(activity: NonBillingBaseSplashWithOnboardingActivity) {
            activity.launchOnboarding()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge(EdgeToEdgeStyle.Standard)
        onPreCreate()
        // Registered before super.onCreate, because the activity result API requires registration
        // before the activity is started.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onOnboardingResult(this, result)
        }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Cached once here; every later branch uses these copies and does not call the hooks
        // again.
        languagePickerNeeded = isLanguagePickerNeeded()
        onboardingEnabled = isOnboardingEnabled()
        // Raised to the onboarding flag here, then reset to false by completeSplash or when the
        // activity finishes.
        LanguageUtils.updateAutoCtaState(this, onboardingEnabled)

        // If the ad is skipped, proceedToNextScreen can run here, before the timer starts; with
        // onboarding enabled it only records pendingNavigation.
        showSplashAd()
        setupInit()

        startProgressTimer()
        initialize()
    }

    open fun showSplashAd() {
        adManager.showInterstitial(this, "", object : AdManager.Callback {
            override fun onAdDismissed() {
                launchOnboardingAfterAd(this@NonBillingBaseSplashWithOnboardingActivity)
            }

            override fun onProceed() {
                proceedAfterAd(this@NonBillingBaseSplashWithOnboardingActivity)
            }
        })

        if (adManager.isAdSkipped()) {
            proceedToNextScreen()
        }
    }

    private fun setupInit() {
        binding.root.applyInsets()
        Glide.with(this).load(getLogoResId()).into(binding.lpImgLogo)
        binding.lpTvAppName.setTextValue(getString(getAppNameResId()))
    }

    // Start the progress timer
    private fun startProgressTimer() {
        // Configure progress bar
        binding.lpProgressBar.max = 100
        binding.lpProgressBar.progress = 0

        // Cancel existing timer if any
        timer?.cancel()

        // With a 100 ms interval this gives about 50 empty ticks; only onFinish acts.
        val timerDuration = 5000L // 5 seconds max

        timer = object : CountDownTimer(timerDuration, 100) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // Timeout - when loading takes too long
                if (isTimerRunning(this@NonBillingBaseSplashWithOnboardingActivity) && !isFinishing && !isDestroyed) {
                    onSplashTimeout(this@NonBillingBaseSplashWithOnboardingActivity)
                }
            }
        }

        timer?.start()
        timerRunning = true
    }

    private fun proceedToNextScreen() {
        // A call that only defers navigation still uses up the gate, so the later navigateToMain
        // comes from completeSplash.
        if (navigationStarted.getAndSet(true)) return

        // Example: the ad is skipped during onCreate with onboarding on, so splashCompleted is
        // still false and navigation waits for completeSplash.
        if (onboardingEnabled && !splashCompleted) {
            pendingNavigation = true
            return
        }

        navigateToMain()
    }

    /** Stop the spinner, then launch onboarding once both splash and ad are finished. */
    private fun hideSplashViews() {
        // Marks the splash half of the two conditions that launchOnboarding waits for.
        splashDone = true
        timerRunning = false

        binding.lpImgLogo.visibility = View.GONE
        binding.lpTvAppName.visibility = View.GONE
        binding.lpProgressBar.visibility = View.GONE

        launchOnboarding()
    }

    /** Launch the onboarding screens once the splash and the ad are done. */
    private fun launchOnboarding() {
        // Example: the timer finishes at 5 s while the ad is still showing, so nothing happens;
        // the later onAdDismissed call finds splashDone true and proceeds.
        if (splashDone && adManager.isAdDismissed() && !isFinishing && !isDestroyed && !onboardingLaunched) {
            onboardingLaunched = true

            if (onboardingEnabled && resultLauncher != null) {
                try {
                    if (languagePickerNeeded) {
                        prepareLanguagePicker()
                    }

                    val intent = Intent(this, OnboardingActivity::class.java)
                    intent.putParcelableArrayListExtra("onboarding_items", getOnboardingItems())
                    resultLauncher?.launch(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    completeSplash()
                }
            } else {
                completeSplash()
            }
        }
    }

    /** Shared completion for both onboarding paths. Runs exactly once. */
    private fun completeSplash() {
        if (splashCompleted) return
        splashCompleted = true

        // Resets the state that onCreate set from the onboarding flag.
        LanguageUtils.updateAutoCtaState(this, false)

        if (pendingNavigation) {
            pendingNavigation = false
            navigateToMain()
        }

        // Reports whether openLanguagePicker ran after onboarding.
        onSplashFinished(languagePickerOpened)
    }

    /**
     * Each resume before the timeout starts a fresh five-second run from zero; the first resume
     * cancels and replaces the timer that onCreate started.
     */
    override fun onResume() {
        super.onResume()
        // Restart timer if not completed yet
        if (!splashDone) startProgressTimer()
    }

    override fun onPause() {
        super.onPause()
        // Stop the timer; onResume starts it again
        timer?.cancel()
        timerRunning = false
    }

    override fun onDestroy() {
        // Properly clean up resources
        resultLauncher = null
        // Cancel timer
        timer?.cancel()
        timerRunning = false
        // Only a final exit resets the state; a destroy for a configuration change leaves it set.
        if (isFinishing) {
            LanguageUtils.updateAutoCtaState(this, false)
        }
        super.onDestroy()
    }
}
