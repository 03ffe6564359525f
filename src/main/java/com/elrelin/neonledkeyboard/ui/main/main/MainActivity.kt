/*
 * Runs the main screen, which holds four tab fragments (theme, custom, sticker store, settings) in
 * one container and switches between them by showing one and hiding the rest. The selected tab
 * lives in the view model's tabState; the navigation bar, navigation rail, back handling,
 * event-bus messages and the "screen" intent extra all write to it, and its observer builds and
 * commits the matching fragment transaction. Billing state controls the banner ad, the premium
 * menu item, the promotion view and the discount dialog. Toolbar items change with the tab and
 * with the sticker edit flags.
 */
package com.elrelin.neonledkeyboard.ui.main.main

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentManager
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.lanbenix.tormezo.AdsConfig
import com.lanbenix.billing.BillingHelper
import com.lanbenix.billing.ProductStore
import com.lanbenix.billing.dialog.DiscountDialog
import com.lanbenix.billing.view.PromotionView
import com.elrelin.neonledkeyboard.App
import com.elrelin.neonledkeyboard.R
import com.elrelin.neonledkeyboard.base.ui.BaseBillingMVVMActivity
import com.elrelin.neonledkeyboard.base.ui.BaseActivity
import com.elrelin.neonledkeyboard.ui.WaitBillingInitActivity.ScreenType
import com.elrelin.neonledkeyboard.ui.main.custom.CustomFragment
import com.elrelin.neonledkeyboard.ui.main.language.LanguageActivity
import com.elrelin.neonledkeyboard.ui.main.setting.SettingFragment
import com.elrelin.neonledkeyboard.ui.main.theme.ThemeFragment
import com.elrelin.neonledkeyboard.ui.main.theme.ThemeViewModel
import com.elrelin.neonledkeyboard.ui.main.theme.search.ThemeSearchActivity
import com.elrelin.neonledkeyboard.ui.main.themepreview.ThemePreviewViewModel
import com.elrelin.neonledkeyboard.ui.policy.PrivacyActivity
import com.elrelin.neonledkeyboard.ui.purchase.ProPurchaseActivity
import com.elrelin.neonledkeyboard.ui.rate.NeonKeyboardRateFragment
import com.elrelin.neonledkeyboard.ui.sticker.StickerStoreFragment
import com.elrelin.neonledkeyboard.ui.wiget.ExitDialog
import com.elrelin.neonledkeyboard.util.addFragmentIfAbsent
import com.elrelin.neonledkeyboard.util.shouldShowDiscountDialog
import com.elrelin.neonledkeyboard.util.showDiscountDialog
import com.elrelin.neonledkeyboard.util.AnalyticsLogger
import com.elrelin.neonledkeyboard.util.IntentUtils
import com.google.android.gms.tasks.Task
import com.selvenor.ratemodule.FeedbackFragment
import config.AppConfig
import app.databinding.ActivityMainBinding
import event.EventBus
import event.EventTypes
import event.ThemeEvents
import prefs.PremiumPrefs
import timber.log.Timber
import kotlin.math.max

class MainActivity : BaseBillingMVVMActivity<MainViewModel>(), SettingFragment.SettingListener,
    FeedbackFragment.FeedbackListener {
    /**
     * Inflated on first use, which is createContentView, so every later binding access reaches the
     * same view tree.
     */
    private val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }
    /**
     * Looks up the fragment by tag before creating a new one, so after recreation the restored
     * instance is reused instead of a second copy being added. First access happens in
     * setupNavigation, after super.onCreate has restored the fragment manager; an earlier access
     * would miss restored fragments.
     */
    private val themeFragment by lazy {
        findThemeFragment(this)
    }

    private val stickerFragment by lazy {
        findStickerFragment(this)
    }
    private val customFragment by lazy {
        findCustomFragment(this)
    }

    /**
     * Hands the activity-scoped MainViewModel from viewModels() to the base class.
     */
    override fun createViewModel(): MainViewModel {
        return mainViewModel
    }

    private val settingFragment by lazy {
        findSettingFragment(this)
    }

    /**
     * Used only to call loadAllCategories whenever premium state is applied, revoked or confirmed
     * by a purchase.
     */
    private val adViewModel: ThemeViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()
    private val previewViewModel: ThemePreviewViewModel by viewModels()
    /**
     * Receives the raw "screen" extra in handleScreenExtra, including values with no matching
     * branch there.
     */
    @ScreenType
    private var pendingScreen: Int = 0
    private lateinit var billingView: PromotionView

    /**
     * Filled through the returnDialog callback of showDiscountDialog, so hideBannerAd can dismiss
     * a dialog that is still open when premium is applied.
     */
    private var billingDialog: DiscountDialog? = null

    override fun createContentView(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turns off system fitting, so each view below pads itself from the window insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The app bar takes left, top and right padding. Returning the insets unconsumed lets the
        // other listeners still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout) { v, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )

            v.updatePadding(
                left = insets.left,
                top = insets.top,
                right = insets.right
            )

            windowInsets
        }
        // The rail sits on the left edge, so only left padding is applied.
        ViewCompat.setOnApplyWindowInsetsListener(binding.navigationRail) { v, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )

            v.updatePadding(
                left = insets.left,
            )
            windowInsets
        }

        // Returning CONSUMED stops the insets from reaching this bar's own children, so they do
        // not pad a second time.
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomNavigationView) { v, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
            )

            v.updatePadding(
                bottom = insets.bottom
            )
            WindowInsetsCompat.CONSUMED
        }

        // Takes the larger of the navigation-bar and system-bar bottom insets. The bottom bar's
        // height is subtracted from it, with a floor of zero. Example: a 48 px inset with a 56 px
        // bar gives 0. Before the bar is measured its height is 0, so the same inset gives 48.
        ViewCompat.setOnApplyWindowInsetsListener(binding.container) { v, windowInsets ->
            val marginInsets =
                windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())

            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.displayCutout()
            )
            val navHeight = binding.bottomNavigationView.height

            // Bottom padding not already covered by the bottom navigation bar
            val bottom =
                max(0, max(marginInsets.bottom, insets.bottom) - navHeight)

            // In landscape the navigation bar or cutout can sit on the right, so the right inset
            // is applied as well. In portrait the existing right padding is kept.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                v.updatePadding(
                    left = v.paddingLeft,
                    top = v.paddingTop,
                    right = insets.right,
                    bottom = bottom
                )
            } else {
                v.updatePadding(
                    left = v.paddingLeft,
                    top = v.paddingTop,
                    right = v.paddingRight,
                    bottom = bottom
                )
            }
            windowInsets
        }

        BaseActivity.setStatusBarLightMode(this, true)
        BaseActivity.setNavigationBarLightMode(this, true)
        // setupNavigation adds all fragments before any show/hide transaction is committed; the
        // tabState observer that commits those only fires once the activity starts.
        setupToolbar()
        setupNavigation()
        observeEvents()
        initBilling()
        handleScreenExtra()
        // Opening straight into the custom tab (screen 3) skips the discount prompt and the
        // promotion view.
        if (!intent.hasExtra("screen") || intent.getIntExtra("screen", 0) != 3) {
            // The prompt runs only on a fresh launch, so a configuration change does not show it
            // again.
            if (savedInstanceState == null) {
                checkUpgradePrompt()
            }
            if (shouldShowDiscountDialog() && AppConfig.shouldShowPromotion(this)
            ) {
                (binding.clGifBox).apply {
                    // billingView is assigned only on this branch. Its callback reopens the
                    // discount prompt.
                    billingView =
                        PromotionView(
                            this@MainActivity,
                            this
                        ) {
                            checkUpgradePrompt()
                        }
                    addView(billingView)

                }

            }
        }
        // Back from a non-theme tab with an empty back stack returns to the theme tab. Any other
        // case shows the exit dialog.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (supportFragmentManager.backStackEntryCount <= 0 && themeFragment.isHidden) {
                    getViewModel().setSelectedTab(Section.THEME)
                    checkNavItem(R.id.theme_fragment)
                } else showExitDialog()
            }
        })
    }


    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
    }

    /**
     * Each subscription is added to the view model's disposables, so its lifetime is tied to the
     * view model.
     */
    private fun observeEvents() {
        getViewModel().disposables.add(EventBus.listen(EventTypes.EditTheme::class.java).subscribe {
            doActionCustom()
        })
        getViewModel().disposables.add(EventBus.listen(ThemeEvents.Refresh::class.java).subscribe {
            getViewModel().refreshRated()
        })
        // Clears the preview's busy state and brings the bottom bar back, subject to the rail rule
        // in setNavigationVisible.
        getViewModel().disposables.add(EventBus.listen(ThemeEvents.Busy::class.java).subscribe {
            previewViewModel.hideBusy()
            setNavigationVisible(true)
        })
        getViewModel().disposables.add(EventBus.listen(ThemeEvents.Close::class.java).subscribe {
            loadBannerAd()
        })
        // The premium flag carried by the event decides between hiding ads with applyPremiumState
        // and showing the banner again.
        getViewModel().disposables.add(EventBus.listen(ThemeEvents.PremiumStatusChanged::class.java).subscribe { event ->
            if (event.isPremium) {
                applyPremiumState()
            } else {
                showBannerAd()
            }
        })
        // showSection returns an uncommitted transaction. Every new tab value is committed here.
        getViewModel().tabState.observe(this) { section ->
            showSection(section).commit()
        }
    }

    private fun loadBannerAd() {
        // Events can arrive while the activity is closing; loading an ad is skipped in that state.
        if (!isFinishing && !isDestroyed) {
            binding.banner.loadAd(this)
        }
    }

    override fun onRateRequested() {
        NeonKeyboardRateFragment.newInstance().show(supportFragmentManager, null)
    }

    /**
     * Both rating paths store the rated flag and refresh the settings fragment so it reflects that
     * flag.
     */
    override fun onEmailFeedbackSent() {
        getViewModel().setRated(true)
        settingFragment.refresh()
    }

    override fun onStoreRatingRequested() {
        getViewModel().setRated(true)
        settingFragment.refresh()
    }

    override fun onCancelled() {}

    override fun onFeedbackRequested() {
        IntentUtils.sendFeedbackEmail(
            this, getResources().getString(R.string.email_address)
        )
    }

    override fun onShareRequested() {
        IntentUtils.shareApp(this)
    }

    override fun onPrivacyRequested() {
        startActivity(Intent(this@MainActivity, PrivacyActivity::class.java))
    }

    /**
     * Syncs the global ad flag with the billing result. Each product map that arrives is copied
     * into ProductStore, where checkUpgradePrompt later looks up the discount product.
     */
    override fun onBillingReady() {
        AdsConfig.isPremium = isProVersion()
        getProductsLiveData().observe(this) { map ->
            ProductStore.setProducts(map)
        }
        // For a pro user the banner is hidden here. The promotion view and discount dialog are
        // only removed by hideBannerAd.
        if (isProVersion()) {
            adViewModel.loadAllCategories()
            binding.banner.isVisible = false
        }
    }

    /**
     * Runs when premium is revoked. Invalidating the menu brings the premium item back through
     * onPrepareOptionsMenu.
     */
    private fun showBannerAd() {
        invalidateOptionsMenu()
        binding.banner.isVisible = true
        adViewModel.loadAllCategories()
    }

    private fun openProPurchase() {
        proPurchaseLauncher.launch(Intent(this, ProPurchaseActivity::class.java))
    }


    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity starts. The theme list is refreshed whatever result code the search screen
     * returns.
     */
    private val themeSearchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            themeFragment.refresh()
        }

    private fun openThemeSearch() {
        val intent = Intent(this, ThemeSearchActivity::class.java)
        themeSearchLauncher.launch(intent)
        AnalyticsLogger.getInstance().logEvent(
            this, "event_led_keyboard_search_theme", ""
        )
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_premium, menu)
        return true
    }

    /**
     * Edit and Done switch the sticker fragment's edit mode and the editing flag together.
     * Invalidating the menu then swaps which of the two items is visible.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.itemPremium -> {
                openProPurchase()
            }

            R.id.doneItem -> {
                stickerFragment.setEditMode(false)
                editing = false
                invalidateOptionsMenu()
            }

            R.id.editItem -> {
                stickerFragment.setEditMode(true)
                editing = true
                invalidateOptionsMenu()
            }

            R.id.searchThemeItem -> {
                openThemeSearch()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Rebuilt after every invalidateOptionsMenu call. The premium item is visible only to non-pro
     * users; the others depend on the current tab.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.itemPremium)
        item.isVisible = !isProVersion()

        when (getViewModel().tabState.value) {
            Section.THEME -> {
                showSearchItem(menu)
                hideEditMenuItems(menu)
            }

            // Edit or Done appears only when setEditState marked the tab editable and the fragment
            // reports canEdit. If either is false while editing, editing is reset so the fragment
            // is not left in edit mode without a Done item. Example: editable true, canEdit true,
            // editing false shows Edit.
            Section.STICKER -> {
                val isStickerSection = stickerFragment.canEdit()
                if (editable && isStickerSection) {
                    if (editing) showDoneMenuItems(menu) else showEditMenuItems(menu)
                } else {
                    hideEditMenuItems(menu)
                    if (editing) {
                        editing = false
                        stickerFragment.setEditMode(false)
                    }
                }
                hideSearchItem(menu)
            }

            else -> {
                hideSearchItem(menu)
                hideEditMenuItems(menu)
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    private fun showSearchItem(menu: Menu) {
        menu.findItem(R.id.searchThemeItem)?.isVisible = true
    }

    private fun hideSearchItem(menu: Menu) {
        menu.findItem(R.id.searchThemeItem)?.isVisible = false
    }

    private fun showEditMenuItems(menu: Menu) {
        menu.findItem(R.id.editItem)?.isVisible = true
        menu.findItem(R.id.doneItem)?.isVisible = false
    }

    private fun showDoneMenuItems(menu: Menu) {
        menu.findItem(R.id.editItem)?.isVisible = false
        menu.findItem(R.id.doneItem)?.isVisible = true
    }

    private fun hideEditMenuItems(menu: Menu) {
        menu.findItem(R.id.editItem)?.isVisible = false
        menu.findItem(R.id.doneItem)?.isVisible = false
    }

    /**
     * Billing is refreshed on every resume, for example after returning from the store. Only the
     * pro case changes the UI here; showing the banner again happens only through the
     * PremiumStatusChanged event.
     */
    override fun onResume() {
        super.onResume()
        (application as? App)?.refreshBilling()
        AdsConfig.isPremium = isProVersion()
        if (isProVersion()) {
            hideBannerAd()
        }
    }

    /**
     * The bottom bar and the rail share handleNavigation. Returning true lets the bar mark the
     * tapped item as selected.
     */
    private fun onBottomNavItem(item: MenuItem): Boolean {
        return handleNavigation(item.itemId)
    }

    private fun onRailNavItem(item: MenuItem): Boolean {
        return handleNavigation(item.itemId)
    }

    /**
     * Only sets the tab value; the tabState observer performs the fragment switch. Unknown ids
     * return false and leave the selection as it is.
     */
    private fun handleNavigation(itemId: Int): Boolean {
        return when (itemId) {
            R.id.theme_fragment -> {
                getViewModel().setSelectedTab(Section.THEME)
                true
            }

            R.id.custom_fragment -> {
                getViewModel().setSelectedTab(Section.CUSTOM)
                true
            }

            R.id.sticker_store_fragment -> {
                getViewModel().setSelectedTab(Section.STICKER)
                true
            }

            R.id.setting_fragment -> {
                getViewModel().setSelectedTab(Section.SETTING)
                true
            }

            else -> false
        }
    }

    /**
     * Categories are reloaded only when the purchase screen returns RESULT_OK. Premium state is
     * applied whenever billing already reports pro, whatever the result code.
     */
    private val proPurchaseLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                adViewModel.loadAllCategories()
            }
            if (isProVersion()) applyPremiumState()
        }


    /**
     * A null product, for example one not yet placed in ProductStore, starts no purchase. After an
     * update, the UI changes only if billing now reports pro; failures are ignored.
     */
    private fun startPurchase(purchaseFlow: SkuDetails?) {
        if (purchaseFlow != null) {
            launchPurchase(purchaseFlow,
                object : BillingHelper.BillingCallback {
                    override fun onPurchaseFailed() {}
                    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>) {
                        if (isProVersion()) {
                            applyPremiumState()
                            Toast.makeText(
                                this@MainActivity,
                                getString(R.string.now_you_are_premium_user),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                })
        }
    }

    private fun logFcmToken(task: Task<String>) {
        if (!task.isSuccessful) {
            Timber.tag("FCM").e(task.exception, "Fetching FCM registration token failed")
            return
        }
        val token = task.result
        Timber.tag("FCM").d(token)
    }

    private fun showExitDialog() {
        // Shown only while this screen is alive; a back press on a finishing screen shows nothing.
        runIfAlive {
            ExitDialog.with(this).setOnExitListener {
                finish()
            }.setOnCancelListener {
            }.show()
        }
    }

    /**
     * The discount product is looked up when the dialog's purchase action fires, so products
     * loaded after the dialog opened are still found.
     */
    private fun checkUpgradePrompt() {
        showDiscountDialog(
            purchaseCallback = { startPurchase(ProductStore.getProduct("pro_yearly_discount_2")) },
            dismissCallback = {},
            cantShowDiscountCallback = {},
            returnDialog = { dialog -> billingDialog = dialog })
    }

    /**
     * Keeps the bottom bar and the rail checked on the same item. The id must exist in both menus,
     * because findItem is not null-checked.
     */
    private fun checkNavItem(id: Int) {
        binding.bottomNavigationView.menu.findItem(id).isChecked = true
        binding.navigationRail.menu.findItem(id).isChecked = true
    }

    /**
     * Marks the custom item, queues the tab change through the view model, and then calls the
     * fragment's action directly.
     */
    private fun doActionCustom() {
        checkNavItem(R.id.custom_fragment)
        getViewModel().setSelectedTab(Section.CUSTOM)
        customFragment.handleCustomAction()
    }

    enum class Section { THEME, CUSTOM, STICKER, SETTING }

    /**
     * Maps screen 0, 2, 3 and 4 to the theme, settings, custom and sticker tabs. Screen 1 opens
     * the language screen and leaves the tab unchanged. Without the extra, the view model's
     * current tab stays selected.
     */
    private fun handleScreenExtra() {
        if (intent != null && intent.hasExtra("screen")) {
            val screen = intent.getIntExtra("screen", 0)
            this.pendingScreen = screen
            when (screen) {
                0 -> {
                    binding.bottomNavigationView.menu.findItem(R.id.theme_fragment).isChecked = true
                    binding.navigationRail.menu.findItem(R.id.theme_fragment).isChecked = true
                    getViewModel().setSelectedTab(Section.THEME)
                }

                1 -> {
                    startActivity(Intent(this, LanguageActivity::class.java))
                    return
                }

                2 -> {
                    binding.bottomNavigationView.menu.findItem(R.id.setting_fragment).isChecked = true
                    binding.navigationRail.menu.findItem(R.id.setting_fragment).isChecked = true
                    getViewModel().setSelectedTab(Section.SETTING)
                }

                3 -> {
                    binding.bottomNavigationView.menu.findItem(R.id.custom_fragment).isChecked = true
                    binding.navigationRail.menu.findItem(R.id.custom_fragment).isChecked = true
                    getViewModel().setSelectedTab(Section.CUSTOM)
                }

                4 -> {
                    binding.bottomNavigationView.menu.findItem(R.id.sticker_store_fragment).isChecked =
                        true
                    binding.navigationRail.menu.findItem(R.id.sticker_store_fragment).isChecked =
                        true
                    getViewModel().setSelectedTab(Section.STICKER)
                }
            }
        }
    }

    /**
     * Persists premium, sets the global ad flag, removes every ad and promotion surface, and
     * reloads categories.
     */
    private fun applyPremiumState() {
        PremiumPrefs.setPremium(this, true)
        AdsConfig.isPremium = true
        hideBannerAd()
        adViewModel.loadAllCategories()
    }

    /**
     * Besides hiding the banner, closes any open discount dialog and removes the promotion view
     * from its box. The menu refresh hides the premium item.
     */
    private fun hideBannerAd() {
        invalidateOptionsMenu()
        binding.banner.isVisible = false
        dismissDialog()
        (binding.clGifBox).apply {
            removeAllViews()
        }
    }

    /**
     * Both bars share the same item ids, so handleNavigation serves either one.
     */
    private fun setupNavigation() {
        binding.bottomNavigationView.setOnItemSelectedListener { onBottomNavItem(it) }
        binding.navigationRail.setOnItemSelectedListener { onRailNavItem(it) }

        // Each call takes and returns the same transaction, so all four fragments go into one
        // commit. These tags must match the ones used by the find*Fragment lookups.
        supportFragmentManager.beginTransaction().run {
            addFragmentIfAbsent(this@MainActivity, R.id.nav_host_fragment, themeFragment, "ThemeFragment")
                .addFragmentIfAbsent(this@MainActivity, R.id.nav_host_fragment, customFragment, "CustomFragment")
                .addFragmentIfAbsent(this@MainActivity, R.id.nav_host_fragment, stickerFragment, "StickerStoreFragment")
                .addFragmentIfAbsent(this@MainActivity, R.id.nav_host_fragment, settingFragment, "SettingFragment")
                .commit()
        }
    }

    /**
     * The whole back stack is popped first, asynchronously, so any screen pushed on top of a tab
     * is dropped before the switch. The transaction shows exactly one fragment and hides the other
     * three, sets the title and checked item, and refreshes the tab-specific menu items. It is
     * returned uncommitted for the caller to commit.
     */
    private fun showSection(section: Section) = supportFragmentManager.popBackStack(
        null, FragmentManager.POP_BACK_STACK_INCLUSIVE
    ).run {
        val ft = supportFragmentManager.beginTransaction()
        when (section) {
            Section.THEME -> {
                ft.show(themeFragment)
                ft.hide(customFragment)
                ft.hide(stickerFragment)
                ft.hide(settingFragment)
                supportActionBar?.title = getString(R.string.theme)
                checkNavItem(R.id.theme_fragment)
            }

            Section.CUSTOM -> {
                ft.hide(themeFragment)
                ft.hide(stickerFragment)
                ft.hide(settingFragment)
                ft.show(customFragment)
                // The extra selects the custom fragment's tab at index 3 once. Removing it keeps
                // later visits to this tab from jumping there again.
                if (intent.hasExtra("sound_setting")) {
                    customFragment.selectTab(3)
                    intent.removeExtra("sound_setting")
                }
                supportActionBar?.title = getString(R.string.custom)
                checkNavItem(R.id.custom_fragment)
            }

            Section.STICKER -> {
                ft.hide(themeFragment)
                ft.hide(customFragment)
                ft.show(stickerFragment)
                ft.hide(settingFragment)
                supportActionBar?.title = getString(R.string.sticker_store)
                checkNavItem(R.id.sticker_store_fragment)
            }

            Section.SETTING -> {
                ft.hide(themeFragment)
                ft.hide(customFragment)
                ft.hide(stickerFragment)
                ft.show(settingFragment)
                supportActionBar?.title = getString(R.string.setting)
                checkNavItem(R.id.setting_fragment)
            }
        }
        invalidateOptionsMenu()
        ft
    }

    /**
     * While the rail is visible, as in wide layouts, the bottom bar is left as it is.
     */
    fun setNavigationVisible(visible: Boolean) {
        if (binding.navigationRail.isVisible) return
        binding.bottomNavigationView.isVisible = visible
    }

    /**
     * editable is written only through setEditState; editing is also changed by the Edit and Done
     * items and by onPrepareOptionsMenu. Both are read in onPrepareOptionsMenu.
     */
    private var editable = false
    private var editing = false

    fun setEditState(isEditable: Boolean, isEditing: Boolean) {
        editable = isEditable
        editing = isEditing
        invalidateOptionsMenu()
    }

    /**
     * The tags in these lookups must match those passed to addFragmentIfAbsent in setupNavigation,
     * or restored fragments will not be found.
     */
    private fun findThemeFragment(activity: AppCompatActivity) =
        activity.supportFragmentManager.findFragmentByTag("ThemeFragment") as? ThemeFragment
            ?: ThemeFragment.newInstance()

    private fun findStickerFragment(activity: AppCompatActivity) =
        activity.supportFragmentManager.findFragmentByTag("StickerStoreFragment") as? StickerStoreFragment
            ?: StickerStoreFragment.newInstance()

    private fun findCustomFragment(activity: AppCompatActivity) =
        activity.supportFragmentManager.findFragmentByTag("CustomFragment") as? CustomFragment
            ?: CustomFragment.newInstance()

    private fun findSettingFragment(activity: AppCompatActivity) =
        activity.supportFragmentManager.findFragmentByTag("SettingFragment") as? SettingFragment
            ?: SettingFragment.newInstance()


    /**
     * Dismisses the discount dialog only if one was returned and is still showing; otherwise
     * nothing happens.
     */
    private fun dismissDialog() {
        if (billingDialog != null && billingDialog!!.isShowing()) {
            billingDialog?.dismiss()
        }
    }
}
