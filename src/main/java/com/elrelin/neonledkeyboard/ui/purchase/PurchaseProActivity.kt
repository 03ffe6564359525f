/*
 * Shows the pro subscription screen: three plan cards (weekly, monthly, yearly), a subscribe
 * button, and a congratulation panel for users who already have pro. Prices are filled three
 * times: first from AppPreferences, then from the ProductStore cache in onCreate, then from the
 * products LiveData once onBillingReady runs, each later source overwriting the earlier text.
 * Tapping a card goes through selectPlan, which records the plan, refreshes the trial text and
 * animates the cards by rebuilding one shared ConstraintSet. The subscribe button looks up the
 * selected plan's SkuDetails and passes it to launchPurchase, and a pro result swaps the plans
 * panel for the congratulation panel. A progress bar, driven by progressVisible, stays up while no
 * products are cached, until billing is ready or fails.
 */
package com.elrelin.neonledkeyboard.ui.purchase

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.ChangeBounds
import app.databinding.PurchaseProBinding
import prefs.PremiumPrefs
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.lanbenix.tormezo.AdsConfig
import androidx.lifecycle.MutableLiveData
import com.lanbenix.billing.BillingHelper
import com.lanbenix.billing.ProductStore
import com.bumptech.glide.Glide
import com.elrelin.neonledkeyboard.R
import com.elrelin.neonledkeyboard.base.ui.BaseBillingActivity
import com.elrelin.neonledkeyboard.util.AppPreferences
import com.android.inputmethod.keyboard.DensityUtils
import com.elrelin.neonledkeyboard.util.dpToPx
import com.elrelin.neonledkeyboard.util.setTopMargin

class PurchaseProActivity : BaseBillingActivity() {

    /**
     * Assigned in createContentView; selectPlan checks isInitialized, so it never reads this
     * before then.
     */
    private lateinit var binding: PurchaseProBinding

    /**
     * Reused by every selectPlan call; each call clones the container first, so constraints from
     * the previous selection do not carry over.
     */
    private val constraintSet = ConstraintSet()

    /**
     * Starts as YEARLY to match the selectPlan(YEARLY) call in setupViews; the subscribe button
     * reads it to pick the product.
     */
    private var selectedPlan = PlanType.YEARLY

    /**
     * Only the observer registered in observeProgress reads this, turning it into the progress
     * bar's visibility.
     */
    private val progressVisible = MutableLiveData<Boolean>()

    override fun createContentView(): View {
        binding = PurchaseProBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBilling()
        // setupViews runs before the ProductStore block below, so cached store prices replace the
        // AppPreferences prices it writes.
        setupViews()
        setupClickListeners()
        observeProgress()
        // An empty cache means prices are not known yet, so the progress bar stays up until
        // onBillingReady or onBillingSetupFailed clears it.
        if (ProductStore.getProductMap().isEmpty()) {
            progressVisible.value = true
        } else {
            progressVisible.value = false
            // Each key is looked up separately; a missing key leaves that card's earlier text
            // unchanged.
            ProductStore.getProductMap()["premium_monthly"]?.let { skuDetail ->
                binding.tvPriceMonthly?.text = getPriceText(skuDetail)
            }
            ProductStore.getProductMap()["premium_yearly"]?.let { skuDetail ->
                binding.tvPriceYearly?.text = getPriceText(skuDetail)
            }
            ProductStore.getProductMap()["premium_weekly"]?.let { skuDetail ->
                binding.tvPriceWeekly?.text = getPriceText(skuDetail)
            }
        }
    }

    override fun onBillingReady() {
        // Hides the progress bar whether or not products were cached, then picks the panel by
        // isProVersion.
        progressVisible.value = false
        // The two panels are exclusive: a pro user sees only the congratulation panel, everyone
        // else only the plans.
        binding.clSub.visibility = if (!isProVersion) View.VISIBLE else View.GONE
        binding.clCongra.visibility = if (isProVersion) View.VISIBLE else View.GONE
        if (!isProVersion) {
            updateTrialInfo("premium_yearly")
            // Observes with this activity as owner, so updates stop when it is destroyed; each
            // emission rewrites whichever of the three prices the map holds.
            getProductsLiveData().observe(this) { data ->
                data["premium_monthly"]?.let { skuDetail ->
                    binding.tvPriceMonthly?.text = getPriceText(skuDetail)
                }
                data["premium_yearly"]?.let { skuDetail ->
                    binding.tvPriceYearly?.text = getPriceText(skuDetail)
                }
                data["premium_weekly"]?.let { skuDetail ->
                    binding.tvPriceWeekly?.text = getPriceText(skuDetail)
                }
            }
        }
    }

    override fun onBillingSetupFailed(code: Int, message: String) {
        super.onBillingSetupFailed(code, message)
        progressVisible.value = false
        // Setup failure ends the screen, because the dialog's OK button finishes the activity.
        showBillingError()
    }

    private fun setupViews() {
        Glide.with(this).load(R.drawable.purchase_congratulation).into(binding.imgCongra)
        // Close button top margin is the top system bar inset plus 16dp; for example, a 24px
        // status bar at density 2 gives 24 + 32 = 56px. The insets are returned unconsumed, so
        // other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.imgClose.setTopMargin(inset.top + DensityUtils.dpToPx(16f))
            insets
        }
        // Gives the yearly card the selected style at start, matching selectedPlan's default.
        selectPlan(PlanType.YEARLY)
        // Empty saved prices are skipped, so the layout's own text stays until a store price
        // arrives.
        if (AppPreferences.getWeeklyProPrice().isNotEmpty()) {
            binding.tvPriceWeekly?.text = AppPreferences.getWeeklyProPrice()
        }
        if (AppPreferences.getMonthlyProPrice().isNotEmpty()) {
            binding.tvPriceMonthly?.text = AppPreferences.getMonthlyProPrice()
        }
        if (AppPreferences.getYearlyProPrice().isNotEmpty()) {
            binding.tvPriceYearly?.text = AppPreferences.getYearlyProPrice()
        }
    }

    private fun setupClickListeners() {
        binding.llMonthly?.setOnClickListener {
            selectPlan(PlanType.MONTHLY)
        }

        binding.llWeekly?.setOnClickListener {
            selectPlan(PlanType.WEEKLY)
        }

        binding.llYearly?.setOnClickListener {
            selectPlan(PlanType.YEARLY)
        }

        binding.imgClose.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // When the plan's product is not loaded, getProduct yields null, startPurchase then does
        // nothing, and the tap has no effect.
        binding.btnSubscribe?.setOnClickListener {
            val sku =
                ProductStore.getProduct(selectedPlan.purchaseId)
            startPurchase(sku)
        }

        binding.btnHome.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun observeProgress() {
        progressVisible.observe(this) { visible ->
            binding.progressBar.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun showBillingError() {
        // Posted with runOnUiThread so the dialog is built on the main thread, whichever thread
        // the failure arrived on.
        runOnUiThread {
            AlertDialog.Builder(this)
                .setTitle(R.string.error)
                .setMessage(R.string.billing_setup_fail)
                .setPositiveButton(android.R.string.ok) { di, _ ->
                    di.dismiss()
                    finish()
                }
                .create().show()
        }
    }

    /**
     * Trial text depends on the product: with 7 trial days, the message shows the price and "7"
     * and the button reads continue_for_free; with 0, the message is hidden and the button reads
     * continuee.
     */
    private fun updateTrialInfo(productKey: String) {
        val skuDetail = ProductStore.getProduct(productKey)
        val trialDays = getFreeTrialDays(skuDetail)
        if (trialDays > 0) {
            binding.tvMessageTrial?.visibility = View.VISIBLE
            binding.tvMessageTrial?.text = getString(
                R.string.after_day_free_trial,
                getPriceText(skuDetail),
                trialDays.toString()
            )
        } else {
            // INVISIBLE rather than GONE keeps the message's space, so the surrounding views do
            // not shift when plans switch.
            binding.tvMessageTrial?.visibility = View.INVISIBLE
        }

        binding.tvSubscribe?.text = getString(
            if (trialDays > 0) R.string.continue_for_free
            else R.string.continuee
        )
    }

    private fun selectPlan(plan: PlanType) {
        // Returns before any work if binding is not assigned yet, leaving selectedPlan unchanged.
        if (!::binding.isInitialized) return
        selectedPlan = plan
        updateTrialInfo(plan.purchaseId)
        binding.clBannerPurchase?.let { container ->
            constraintSet.clone(container)
            resetPlanCards()
            applySelectedStyle(plan)
            // beginDelayedTransition must come before applyTo so the 200 ms ChangeBounds animates
            // the bound changes; with the order reversed, the cards would jump without animation.
            TransitionManager.beginDelayedTransition(container, create())
            constraintSet.applyTo(binding.clBannerPurchase)
        }
    }

    // Pins the chosen plan card to the container edges and makes it fully opaque.
    private fun applySelectedStyle(plan: PlanType) {
        when (plan) {
            PlanType.WEEKLY -> {
                binding.llWeekly?.let { v ->
                    constraintSet.connect(v.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
                    constraintSet.connect(v.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                    constraintSet.setAlpha(v.id, 1f)
                    v.isSelected = true
                }
            }
            PlanType.MONTHLY -> {
                binding.llMonthly?.let { v ->
                    constraintSet.connect(v.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
                    constraintSet.connect(v.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                    constraintSet.setAlpha(v.id, 1f)
                    v.isSelected = true
                }
            }
            PlanType.YEARLY -> {
                binding.llYearly?.let { v ->
                    constraintSet.connect(v.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
                    constraintSet.connect(v.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                    constraintSet.setAlpha(v.id, 1f)
                    v.isSelected = true
                }
            }
        }
    }

    // Puts every plan card back into the unselected layout with a 6dp inset.
    private fun resetPlanCards() {
        // If any of the three cards is absent from the layout, nothing is reset.
        val weekly = binding.llWeekly ?: return
        val monthly = binding.llMonthly ?: return
        val yearly = binding.llYearly ?: return
        constraintSet.clear(weekly.id, ConstraintSet.TOP)
        constraintSet.clear(weekly.id, ConstraintSet.BOTTOM)
        constraintSet.clear(yearly.id, ConstraintSet.TOP)
        constraintSet.clear(yearly.id, ConstraintSet.BOTTOM)
        constraintSet.clear(monthly.id, ConstraintSet.TOP)
        constraintSet.clear(monthly.id, ConstraintSet.BOTTOM)
        // Unselected cards get 6dp top and bottom margins; applySelectedStyle then sets the chosen
        // card's margins to 0, so its edges sit 6dp further out than the others.
        constraintSet.connect(weekly.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, dpToPx(6, this))
        constraintSet.connect(weekly.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, dpToPx(6, this))
        constraintSet.connect(monthly.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, dpToPx(6, this))
        constraintSet.connect(monthly.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, dpToPx(6, this))
        constraintSet.connect(yearly.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, dpToPx(6, this))
        constraintSet.connect(yearly.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, dpToPx(6, this))
        // An alpha of 0.9 dims unselected cards against the selected card's 1.0.
        constraintSet.setAlpha(weekly.id, 0.9f)
        constraintSet.setAlpha(yearly.id, 0.9f)
        constraintSet.setAlpha(monthly.id, 0.9f)
        yearly.isSelected = false
        monthly.isSelected = false
        weekly.isSelected = false
    }

    private fun startPurchase(sku: SkuDetails?) {
        // A null sku starts no purchase and registers no callback.
        sku?.let {
            launchPurchase(it, object : BillingHelper.BillingCallback {
                override fun onPurchasesUpdated(
                    billingResult: BillingResult,
                    purchases: List<Purchase>?
                ) {
                    // The view switches and the purchase is saved only when isProVersion is true.
                    // The flag goes to AdsConfig and PremiumPrefs, and RESULT_OK goes to the
                    // caller.
                    if (isProVersion) {
                        binding.clSub?.visibility = View.GONE
                        binding.clCongra?.visibility = View.VISIBLE
                        AdsConfig.isPremium = true
                        PremiumPrefs.setPremium(this@PurchaseProActivity, true)
                        setResult(RESULT_OK)
                    }
                }

                override fun onPurchaseFailed() {
                    // A failed or cancelled purchase leaves the plans on screen to try again.
                }

            })
        }
    }

    private fun openSubscriptionSettings() {
        val subscriptionSettings =
            "https://play.google.com/store/account/subscriptions?package=$packageName"
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(subscriptionSettings))
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this,
                getString(R.string.can_t_open_this_page),
                Toast.LENGTH_SHORT
            )
                .show()
            e.printStackTrace()
        }
    }


    /**
     * Each purchaseId must match the keys used for ProductStore and the live sku map.
     */
    enum class PlanType(val purchaseId: String) {
        WEEKLY("premium_weekly"),
        MONTHLY("premium_monthly"),
        YEARLY("premium_yearly")
    }

    /**
     * The named companion only holds the transition builder; create() is private but still
     * callable from selectPlan, because an outer class can see its companion's private members.
     */
    companion object TransitionFactory {
        private fun create(): Transition = ChangeBounds().apply {
            // 200 ms with a linear interpolator, so card bounds move at constant speed.
            duration = 200
            interpolator = LinearInterpolator()
        }
    }
}
