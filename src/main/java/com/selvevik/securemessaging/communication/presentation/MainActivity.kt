/*
 * Runs the app's main screen: it inflates its layout through BindingInflater and builds a
 * navigation drawer, a toolbar, a subscribe button and a native ad slot around a navigation host.
 * The startup launcher reports a purchase flag to handlePurchaseState, which records it and can
 * open the paywall once. A destination listener keeps the toolbar, its title, the subscribe button
 * and the ad area in step with the current screen. Drawer rows and the analysis entry first go
 * through an interstitial, and the navigation runs in its completion callback. The class also
 * serves as an AdDisplayHost, supplying mediation ad units and loading large native ads.
 */
package com.selvevik.securemessaging.communication.presentation

import adconfig.NativeStyles
import ads.AdPlacement
import ads.AdUnit
import ads.NativeAd
import adsize.SizedNativeStyle
import analytics.AnalyticsAccess
import android.app.Activity
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.helper.ads.library.core.utils.AdAttacher
import com.helper.ads.library.core.utils.AdUtils
import com.helper.ads.library.core.utils.AdsSession
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.selvevik.securemessaging.communication.R
import common.AdDisplayHost
import adconfig.AdsManager as RemoteConfig
import analytics.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import com.selvevik.securemessaging.communication.databinding.ActivityMainBinding
import com.selvevik.securemessaging.communication.databinding.DrawerMenuBinding
import mediation.MediationAd
import feature.HomeFeature
import navmenu.MenuItemType
import paywall.PaywallManager
import platform.Platform
import shared.ChatRepositoryProvider
import shared.ExitListener
import shared.PaywallViewModel
import startup.StartupLauncher
import startup.StartupManager
import startup.StartupState

@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity<ActivityMainBinding>(BindingInflater),
    AdDisplayHost {

    /**
     * Registered in a property initializer, so it exists when the activity is constructed, before
     * onCreate invokes it.
     */
    private val launcher = StartupLauncher.register(this)

    /**
     * Scoped to this activity by ViewModelProvider and created on first access.
     */
    val viewModel: ChatRepositoryProvider by lazy { createViewModel(this) }

    val paywallViewModel: PaywallViewModel by lazy { createPaywallViewModel(this) }

    /**
     * Written by handlePurchaseState from the launcher's result.
     */
    private var purchaseActive = false
    /**
     * Resolved on first use, which must come after the content view holds main_fragment_container;
     * before that the lookup finds nothing and the cast to NavHostFragment throws.
     */
    private val navController: NavController by lazy { createNavController(this) }
    /**
     * The ActionBar is hidden while any of these destinations is current.
     */
    private val topLevelDestinationIds = listOf(R.id.settingsFragment, R.id.analysisFragment, R.id.onBoardingFragment)

    /**
     * Drawer rows are built with this wrapper so they take their styling from Theme_Messenger.
     */
    val themedContext: ContextThemeWrapper by lazy { createThemedContext(this) }
    private val drawerGravity = GravityCompat.START

    /**
     * Saves the launcher's flag, refreshes StartupManager, then opens the paywall only when
     * CoreSharedPreferences shows no active purchase, subscribe_enable and
     * show_paywall_after_tutor_inters are both on, and the paywall has not been shown yet.
     * Example: no purchase, both flags true and nothing shown means the "main" paywall opens; a
     * second call finds it marked and skips it.
     */
    private fun handlePurchaseState(activity: MainActivity, isPurchased: Boolean) {
        activity.purchaseActive = isPurchased
        // The !! throws if StartupState returns null.
        val startupEnabled = StartupState.isEnabled(activity)!!
        StartupManager.update(activity, startupEnabled)

        if (!CoreSharedPreferences.getPurchaseIsActive()) {
            RemoteConfig.run {
                if (getBoolean("subscribe_enable")) {
                    if (!activity.paywallViewModel.isPaywallShown() && getBoolean("show_paywall_after_tutor_inters")) {
                        // Marked before showing, so a later call through this path skips the
                        // paywall.
                        activity.paywallViewModel.setPaywallShown()
                        PaywallManager.getInstance().show(activity, "adapty_paywall_id", "main") {
                        }
                    }
                }
            }
        }
    }

    private fun createThemedContext(activity: MainActivity) =
        ContextThemeWrapper(activity, R.style.Theme_Messenger)

    private fun onDrawerToggleClick(activity: MainActivity, view: View) {
        activity.toggleDrawer()
    }

    /**
     * Opens the start-side drawer when it is closed and closes it when it is open.
     */
    fun toggleDrawer() {
        if (!binding.drawerLayout.isDrawerOpen(drawerGravity)) {
            binding.drawerLayout.openDrawer(drawerGravity)
        } else {
            binding.drawerLayout.closeDrawer(drawerGravity)
        }
    }

    /**
     * The button shows only when no purchase is active and subscribe_enable is on. Example:
     * purchase inactive and flag true gives VISIBLE; an active purchase gives GONE whatever the
     * flag is.
     */
    private fun subscribeVisibility() =
        if (CoreSharedPreferences.getPurchaseIsActive() || !RemoteConfig.getBoolean("subscribe_enable")) View.GONE else View.VISIBLE

    private fun onSubscribeClick(activity: MainActivity, view: View) {
        // Flags the paywall as opened by the user, and the "main_btn" placement sets it apart from
        // the automatic "main" one.
        PaywallManager.getInstance().setOpenedManually(true)
        PaywallManager.getInstance().show(activity, "adapty_paywall_id", "main_btn") {
        }
    }

    private fun setupNavigationListener() {
        // NavController also calls the listener at once for the current destination, if there is
        // one, so the toolbar state is right from the first screen.
        navController.addOnDestinationChangedListener { _, destination, _ ->

            // Toggle ActionBar based on destination
            supportActionBar?.run {
                if (destination.id in topLevelDestinationIds) hide() else show()
            }

            // The toolbar appears only on home and chats, so the title and button set below matter
            // only on those two screens.
            binding.toolbar.visibility = if (
                destination.id == R.id.homeFragment ||
                destination.id == R.id.comm_chats
            ) View.VISIBLE else View.GONE

            if (destination.id == R.id.comm_chats) {
                binding.toolbarTitle.text = getString(R.string.new_chat)
                binding.subscriptionBtn.visibility = View.GONE
            }

            // Home clears the chats title and applies the same subscribe rule that onCreate uses.
            if (destination.id == R.id.homeFragment) {
                binding.toolbarTitle.text = ""
                binding.subscriptionBtn.visibility = subscribeVisibility()
            }

            // The ad area is hidden only on settings.
            binding.layoutAds.visibility = when(destination.id) {
                R.id.settingsFragment -> View.GONE
                else -> View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Preferences are set up before anything reads them: the first-session update,
        // subscribeVisibility and handlePurchaseState all read CoreSharedPreferences.
        CoreSharedPreferences.tryInit(this)
        CoreSharedPreferences.updateFirstSessionShowMain()
        // The callback gets the purchase flag from the startup flow.
        launcher.invoke {
            handlePurchaseState(this, it)
        }
        CoreSharedPreferences.tryInit(applicationContext)
        AdsSession.start(this)

        binding.menuButton.setOnClickListener { onDrawerToggleClick(this, it) }

        // Hidden when a purchase is active or subscribe_enable is off. The destination listener
        // applies the same rule whenever homeFragment is reached.
        binding.subscriptionBtn.visibility = subscribeVisibility()

        binding.subscriptionBtn.setOnClickListener { onSubscribeClick(this, it) }

        setupNavigationListener()
        setupDrawerItems()

        // The scope from attachAd attaches a large native banner to layoutAds, governed by the
        // same remote key as the load below.
        AdUtils.attachAd(this) { attachNativeAd(this@MainActivity, this) }

        // Loads with no target layout; setLoadedAdIcon sets the drawable icon on the ad's builder.
        MediationAd("app_lovin_native_large_id").loadNative(
            this,
            null,
            SizedNativeStyle(-2),
            "app_lovin_native_large_enabled",
            ::setLoadedAdIcon
        )
    }

    /**
     * An open drawer takes the first back press. On home the user must confirm before the app
     * closes; any other screen uses the default back behavior.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isOpen) {
            toggleDrawer()
            return
        }
        val destination = navController.currentDestination
        if (destination != null && destination.id == R.id.homeFragment) {
            // Ask before leaving the app from the home screen
            ExitDialog.show(supportFragmentManager, object : ExitListener {
                override fun onResult(confirmed: Boolean) {
                    if (confirmed) {
                        // finishAffinity closes this activity along with the ones below it in the
                        // task.
                        finishAffinity()
                    }
                }
            })
        } else {
            super.onBackPressed()
        }
    }

    private fun attachNativeAd(activity: MainActivity, scope: AdAttacher.Scope) =
        scope.attach(
            activity.binding.layoutAds,
            AdPlacement.AdsType.NATIVE_BANNER_LARGE,
            "app_lovin_native_large_enabled"
        )

    private fun setLoadedAdIcon(builder: NativeAd.Builder) {
        builder.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_ads))
    }

    private fun onAnalysisClick(activity: MainActivity, view: View) {
        activity.toggleDrawer()
        activity.openAnalysis(fromMenu = true)
    }

    private fun onSettingsClick(activity: MainActivity, view: View) {
        activity.toggleDrawer()
        activity.openSettings(true)
    }

    /**
     * Runs after the interstitial. A drawer tap logs an event and any other entry logs a screen
     * view. Navigation happens only if analysis is not already on top, so repeated taps add no
     * duplicate entries; last() throws on an empty back stack.
     */
    private fun onAnalysisMenuSelected(fromMenu: Boolean, activity: MainActivity) {
        if (fromMenu) {
            AnalyticsAccess.of(Platform).logEvent("drawer_analysis_menu_clicked", null)
        } else {
            ScreenTracker.logScreen("analysis")
        }
        activity.navController.apply {
            if (currentBackStack.value.last().destination.id != R.id.analysisFragment) {
                navigate(R.id.analysisFragment)
            }
        }
    }

    /**
     * The interstitial comes before analysis; the navigation runs in its completion callback.
     */
    fun openAnalysis(fromMenu: Boolean = false) {
        AdUtils.showInterstitial(this, "app_inters_enable", "go_to_analysis") {
            onAnalysisMenuSelected(fromMenu, this)
        }
    }

    /**
     * Unlike analysis, settings opens at once with no interstitial, using the same rules for
     * logging and duplicate checks.
     */
    fun openSettings(fromMenu: Boolean = false) {
        if (fromMenu) {
            AnalyticsAccess.of(Platform).logEvent("drawer_settings_menu_clicked", null)
        } else {
            ScreenTracker.logScreen("settings")
        }
        navController.apply {
            if (currentBackStack.value.last().destination.id != R.id.settingsFragment) {
                navigate(R.id.settingsFragment)
            }
        }
    }

    /**
     * Logs the tap, updates the view model's selection and toggles the drawer. The call screen row
     * opens the accessibility prompt dialog; every other row shows chats, navigating only if chats
     * is not already on top.
     */
    private fun handleMenuItemSelection(menuItem: MenuItemType, activity: MainActivity) {
        AnalyticsAccess.of(Platform).run {
            logEvent("drawer_${menuItem.name}_menu_clicked", null)
        }

        activity.viewModel.selectMenuItem(menuItem)
        activity.toggleDrawer()
        // The call screen has no card in the pager: its row opens the module through the prompt, as Home's button does.
        if (menuItem == MenuItemType.CALL_SCREEN) {
            activity.viewModel.openFeature(HomeFeature.CALL_SCREEN)
            activity.navController.navigate(R.id.accessibilityPromptDialog)
            return
        }

        activity.navController.run {
            val currentDestination =
                currentBackStack.value
                    .last()
                    .destination

            if (currentDestination.id != R.id.comm_chats) {
                navigate(R.id.comm_chats)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.top_app_bar, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home button toggles the drawer.
            android.R.id.home -> toggleDrawer()
            R.id.menu_analytics -> openAnalysis()
            R.id.menuSettings -> openSettings()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun createPaywallViewModel(activity: MainActivity): PaywallViewModel =
        ViewModelProvider(activity)[PaywallViewModel::class.java]

    private fun createViewModel(activity: MainActivity): ChatRepositoryProvider {
        return ViewModelProvider(activity)[ChatRepositoryProvider::class.java]
    }

    private fun createNavController(activity: MainActivity): NavController {
        val navHostFragment = activity.supportFragmentManager.findFragmentById(
            R.id.main_fragment_container
        ) as NavHostFragment

        return navHostFragment.navController
    }

    /**
     * The !! throws if the binding has no drawerMenu. Menu rows are added before the footer rows,
     * so they appear above them.
     */
    private fun setupDrawerItems() = with(binding.drawerMenu!!) {
        addMenuItems(this)
        addFooterItems(this)
    }

    private fun addFooterItems(drawer: DrawerMenuBinding) {
        drawer.footerContainer.run {

            val textView = AppCompatTextView(themedContext).apply {
                setText(R.string.menu_analytics)
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.bar_chart, 0, 0, 0)
                setOnClickListener {
                    onAnalysisClick(this@MainActivity, it)
                }
            }
            addView(textView)

            val settings = AppCompatTextView(themedContext).apply {
                setText(R.string.menu_settings)
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_settings, 0, 0, 0)
                setOnClickListener {
                    onSettingsClick(this@MainActivity, it)
                }
            }
            addView(settings)
        }
    }

    /**
     * The interstitial placement comes from the entry's name. Example: CALL_SCREEN gives
     * "drawer_CALL_SCREEN_menu_inters" and then logs "drawer_CALL_SCREEN_menu_clicked".
     */
    private fun onMenuItemClick(activity: MainActivity, menu: MenuItemType, view: View) {
        AdUtils.showInterstitial(
            activity,
            "app_inters_enable",
            "drawer_${menu.name}_menu_inters"
        ) {
            activity.handleMenuItemSelection(menu, activity)
        }
    }

    private fun addMenuItems(drawer: DrawerMenuBinding) {
        drawer.menuContainer.run {
            // One row for each MenuItemType entry, in declaration order, with that entry's title
            // and icon.
            val textViews = MenuItemType.entries.map { menu ->
                AppCompatTextView(themedContext).apply {
                    setText(menu.title)
                    setCompoundDrawablesWithIntrinsicBounds(menu.icon, 0, 0, 0)
                    setOnClickListener {
                        onMenuItemClick(this@MainActivity, menu, it)
                    }
                }
            }
            textViews.forEach { addView(it) }
        }
    }

    /**
     * Each call builds a new MediationAd for this key, as does getRewardedAd.
     */
    override fun getInterstitialAd(): AdUnit = MediationAd("applovin_interstitial_id")

    override fun getRewardedAd(): AdUnit = MediationAd("applovin_rewarded_id")

    /**
     * Returns false for every request and ignores its arguments.
     */
    override fun showAd(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        adGroup: String?,
        remoteKey: String?,
        onAdDismissed: Runnable?
    ): Boolean = false

    /**
     * adsType is not passed on, so every request loads through loadLargeNative.
     */
    override fun loadNativeAd(
        activity: Activity,
        layout: LinearLayout?,
        adsType: AdPlacement.AdsType,
        remoteKey: String?,
        callback: ((NativeAd.Builder) -> Unit)?
    ) {
        loadLargeNative(activity, layout, remoteKey, callback)
    }

    private fun loadLargeNative(
        activity: Activity,
        layout: LinearLayout?,
        remoteKey: String?,
        callback: ((NativeAd.Builder) -> Unit)?
    ) {
        // defaultStyle() returns a function, and invoking it gives the style.
        val style = NativeStyles.defaultStyle().invoke()
        MediationAd("app_lovin_native_large_id").loadNative(activity, layout, style, remoteKey, callback)
    }

    /**
     * Passed to the base class, which uses it to inflate ActivityMainBinding.
     */
    private object BindingInflater : Function1<LayoutInflater, ActivityMainBinding> {
        override fun invoke(inflater: LayoutInflater): ActivityMainBinding {
            return ActivityMainBinding.inflate(inflater)
        }
    }
}
