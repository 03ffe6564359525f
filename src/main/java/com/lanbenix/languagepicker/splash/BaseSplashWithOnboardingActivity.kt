package com.lanbenix.languagepicker.splash

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.lanbenix.billing.billing.BillingListener
import com.lanbenix.billing.billing.BillingManager
import com.lanbenix.languagepicker.picker.LanguagePickerActivity

/**
 * The splash of NonBillingBaseSplashWithOnboardingActivity with Google Play billing and the
 * launcher's hook names. Billing connects while the splash lives and loads the details of the
 * subclass's products. When the splash is done, openNextScreen routes on; after a first-open
 * onboarding the purchase screen (when the subclass names one) and then the language picker are
 * opened above the next screen.
 */
abstract class BaseSplashWithOnboardingActivity : NonBillingBaseSplashWithOnboardingActivity() {
    private val billingManager: BillingManager by lazy { BillingManager(application) }
    private var onboardingShown = false
    private var languagePickerPending = false

    abstract fun getAppIconRes(): Int
    abstract fun getAppNameRes(): Int
    abstract fun shouldShowOnboarding(): Boolean
    abstract fun shouldShowLanguagePicker(): Boolean
    abstract fun onInitialize()
    abstract fun onOnboardingCompleted()
    abstract fun openNextScreen(fromLanguagePicker: Boolean)
    abstract fun getInAppProductIds(): List<String>
    abstract fun getSubscriptionProductIds(): List<String>

    open fun onPrepare() {}
    open fun onLanguagePickerCompleted() {}
    open fun onBillingSetupFinished() {}

    /** The purchase screen offered after the first-open onboarding; null offers none. */
    open fun getPurchaseActivityClass(): Class<out Activity>? = null

    /** The store this splash's billing talks to. */
    fun getProvider(): String = PROVIDER

    /** Details of the in-app and subscription products, by product id, once the store sent them. */
    fun getProductDetails(): LiveData<Map<String, SkuDetails>> = billingManager.getProductDetails()

    /** The product's price as the store formats it for the user; "" for a product not loaded. */
    fun getFormattedPrice(details: SkuDetails?): String = details?.price ?: ""

    protected open fun getBillingListener(): BillingListener = object : BillingListener {
        override fun onUserCanceled() {}

        override fun onBillingServiceDisconnected() {}

        override fun onPurchasesRestored() {}

        override fun onBillingSetupFinished() {
            this@BaseSplashWithOnboardingActivity.onBillingSetupFinished()
        }

        override fun onPurchasesUpdated(purchases: List<Purchase>) {}

        override fun onBillingSetupFailed(responseCode: Int, debugMessage: String) {}

        override fun getInAppProductIds(): List<String> =
            this@BaseSplashWithOnboardingActivity.getInAppProductIds()

        override fun getSubscriptionProductIds(): List<String> =
            this@BaseSplashWithOnboardingActivity.getSubscriptionProductIds()
    }

    final override fun onPreCreate() = onPrepare()

    final override fun getLogoResId(): Int = getAppIconRes()

    final override fun getAppNameResId(): Int = getAppNameRes()

    final override fun isOnboardingEnabled(): Boolean = shouldShowOnboarding()

    final override fun isLanguagePickerNeeded(): Boolean = shouldShowLanguagePicker()

    final override fun initialize() {
        onInitialize()
        billingManager.setBillingListener(getBillingListener())
        lifecycle.addObserver(billingManager)
    }

    final override fun applyOnboardingResult() {
        onboardingShown = true
        onOnboardingCompleted()
    }

    final override fun openLanguagePicker() {
        languagePickerPending = true
    }

    final override fun navigateToMain() {
        openNextScreen(languagePickerPending)
        if (onboardingShown) {
            getPurchaseActivityClass()?.let { startActivity(Intent(this, it)) }
        }
        if (languagePickerPending) {
            startActivity(Intent(this, LanguagePickerActivity::class.java))
            onLanguagePickerCompleted()
        }
    }

    final override fun onSplashFinished(openedLanguagePicker: Boolean) {}

    companion object {
        const val PROVIDER = "google_play"
    }
}
