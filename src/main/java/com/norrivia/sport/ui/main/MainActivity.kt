package com.norrivia.sport.ui.main

import analytics.AnalyticsModel
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import app.jalvedor.ui.JalveDorFragment
import app.main.AppMainContract
import app.main.AppMainView
import com.google.android.material.snackbar.Snackbar
import com.norrivia.core.contract.BaseView
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.core.navigation.ScreenData
import com.norrivia.offer.feature.pelladex.summary.PellaDexSummaryDialogFragment
import com.norrivia.offer.feature.pelladex.summary.model.PellaDexSummaryUiState
import com.norrivia.offer.navigation.model.OfferScreenType
import com.norrivia.casino.navigation.model.CasinoScreenType
import com.norrivia.sport.R
import com.norrivia.sport.jalvedor.activity.JalveDorPreviewHost
import mainactivity.FragmentStack
import pelladex.dismissDialog
import com.norrivia.sport.navigator.AppScreenType
import com.norrivia.sport.ui.main.model.MainBottomNavigationItem
import com.norrivia.ticket.navigation.TicketScreenType
import com.norrivia.user.navigation.UserMenuScreenType
import host.OddsHost
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import pendingscreen.PendingScreenHolder
import screen.ScreenView
import snackbar.SnackbarMessage
import social.base.SocialBaseViewModel
import timber.log.Timber

/**
 * The main screen: the bottom tabs (home, live, sports, tickets, games) that AppNavigator
 * switches, the screens stacked over them (sportsStack), the bet builder summary dialogs
 * (pellaDexSummaryStack) and the betslip preview of JalveDorPreviewHost. The screen it was started
 * with (intent extra "args_data", a ScreenData) or a pending one (PendingScreenHolder) opens over
 * the home tab. Its app bar opens the sport search and the main menu.
 *
 * Its base is JalveDorPreviewHost: the betslip preview over the tabs, whose [presenter] (MainPresenter:
 * the betslip preview and quick bet) is resumed, paused and destroyed with the screen.
 *
 * As the match odds page's host ([OddsHost]) it draws the page's bet builder summary
 * (PellaDexSummaryDialogFragment) on [pellaDexSummaryStack], and takes it off when the page goes
 * or its picks do.
 */
class MainActivity : JalveDorPreviewHost(), AppMainView, BaseView<AppMainContract>, ScreenView, OddsHost {

    /** Maintenance, geoblocking, version and account checks. */
    private val appMainPresenter: MainAppPresenter by inject()

    /** The betslip preview and quick bet of the main screen (JalveDorPreviewHost's presenter). */
    val presenter: MainPresenter by lazy { get { parametersOf(this) } }

    /**
     * The social session (the social user, friends and the rest of the social interactors): it
     * follows the app's user from the main screen's start to its end, so the signed-in player's
     * social profile loads when he signs in.
     */
    private val socialSession: SocialBaseViewModel by inject()

    val binding: MainBinding
        get() = viewBinding as MainBinding

    lateinit var navigator: MainTabNavigator
        private set

    lateinit var sportsStack: FragmentStack
        private set

    lateinit var pellaDexSummaryStack: FragmentStack
        private set

    lateinit var dialogQueue: MainDialogQueue
        private set

    private lateinit var navigationHost: MainNavigationHost

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = binding.fragmentContainer.id
        sportsStack = FragmentStack(supportFragmentManager, container, "sports_stack_")
        pellaDexSummaryStack = FragmentStack(supportFragmentManager, container, "pelladex_summary_")
        // Back closes the page on top of sportsStack while no other page is over it (the betslip as its close button
        // does); otherwise it goes on as before.
        onBackPressedDispatcher.addCallback(this) {
            when (val top = sportsStack.peek()?.takeIf { it === supportFragmentManager.fragments.lastOrNull() }) {
                null -> { isEnabled = false; onBackPressedDispatcher.onBackPressed(); isEnabled = true }
                is JalveDorFragment -> top.minimizeJalveDorFragment()
                else -> sportsStack.pop()
            }
        }
        dialogQueue = MainDialogQueue(binding.bottomNavigation)
        navigationHost = MainNavigationHost(binding.bottomNavigation)
        setUpBottomNavigation()
        setUpAppBar()
        navigator = MainTabNavigator(
            supportFragmentManager,
            container,
            binding.bottomNavigation,
            ::createTab,
            { sportsStack.clear() },
        )
        navigator.setSelectedTab(MainBottomNavigationItem.HOME.ordinal, false)

        appMainPresenter.attach(this)
        appMainPresenter.create()
        socialSession.subscribeToStreams()
        // A swipe up on the betslip preview opens the betslip (the presenter's down/up handlers).
        // It takes the down itself (clickable), so the up that ends the swipe comes to it too.
        jalvedorPreview?.isClickable = true
        jalvedorPreview?.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> presenter.onJalveDorPreviewActionDown(event.rawY)
                MotionEvent.ACTION_UP -> presenter.onJalveDorPreviewActionUp(event.rawY)
                else -> false
            }
        }

        @Suppress("DEPRECATION")
        val startScreen = intent?.getParcelableExtra<Parcelable>(ARGS_DATA) as? ScreenData
        // The home tab is added first, so that a tab that the start screen selects hides it, as a tap on the bar does.
        startScreen?.takeIf { savedInstanceState == null }?.let { supportFragmentManager.executePendingTransactions(); navigateTo(it.key, it.args) }
    }

    override fun onResume() {
        super.onResume()
        appMainPresenter.resume()
        presenter.resume()
        PendingScreenHolder.take()?.let { navigateTo(it.key, it.args) }
    }

    override fun onPause() {
        appMainPresenter.pause()
        presenter.pause()
        super.onPause()
    }

    override fun onDestroy() {
        socialSession.dispose()
        appMainPresenter.destroy()
        presenter.destroy()
        super.onDestroy()
    }

    /** The sports stack, for the callers that ask for it as a function (the property's getter has its JVM name). */
    @JvmName("sportsStackOf")
    fun getSportsStack(): FragmentStack = sportsStack

    /** The navigation provider that opens screens from here (the betslip opens match details with it). */
    @JvmName("navigationProviderOf")
    fun getNavigator(): NavigationProvider = navigationProvider

    fun getNavigationHost(): MainNavigationHost? = if (::navigationHost.isInitialized) navigationHost else null

    override fun renderSummary(
        uiState: PellaDexSummaryUiState,
        onSummaryAction: () -> Unit,
        onUnselectUnavailable: (Any?) -> Any,
        onUnselectAll: (Any?) -> Any,
        onExpansionChange: (Any?, Any?) -> Any,
    ) {
        PellaDexSummaryDialogFragment.render(
            pellaDexSummaryStack,
            uiState,
            PellaDexSummaryDialogFragment.Callbacks(onSummaryAction, onUnselectUnavailable, onUnselectAll, onExpansionChange),
        )
    }

    override fun hidePellaDexSummary() {
        pellaDexSummaryStack.dismissDialog()
    }

    override fun clearPellaDexSummary() {
        pellaDexSummaryStack.dismissDialog()
    }

    override fun onSnackbarMessageReceived(message: SnackbarMessage) {
        Snackbar.make(binding.root, message.toString(), Snackbar.LENGTH_LONG)
            .apply { if (message.hasAction) setAction(message.actionText, message::performAction) }
            .show()
    }

    override fun showAppsFlyerLog(link: String) {
        Timber.d("AppsFlyer: %s", link)
    }

    override fun showAppsFlyerException(throwable: Throwable) {
        Timber.e(throwable)
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun markScreenOpen(screenOpenData: AnalyticsModel) {
        Timber.d("Screen open: %s", screenOpenData.screenName)
    }

    private fun setUpBottomNavigation() {
        val menu = binding.bottomNavigation.menu
        MainBottomNavigationItem.entries.forEach { item ->
            menu.add(0, MainTabNavigator.itemId(item), item.ordinal, localizationTitle(item))
                .setIcon(R.drawable.ic_bottom_navigation_tab)
        }
        binding.bottomNavigation.setOnItemSelectedListener { menuItem ->
            val item = MainTabNavigator.itemOf(menuItem.itemId) ?: return@setOnItemSelectedListener false
            // Games and the other tabs go through the navigator, which also handles games providers.
            navigateTo(tabScreen(item), null)
            true
        }
    }

    /** The app bar's actions: the sport search and the main menu. */
    private fun setUpAppBar() {
        binding.toolbar.inflateMenu(R.menu.menu_main)
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.main_search -> navigateTo(AppScreenType.SEARCH, null)
                R.id.main_menu -> navigateTo(UserMenuScreenType.SETTINGS, null)
                else -> return@setOnMenuItemClickListener false
            }
            true
        }
    }

    private fun localizationTitle(item: MainBottomNavigationItem): String {
        val id = resources.getIdentifier(item.titleKey, "string", packageName)
        return if (id != 0) getString(id) else item.name
    }

    /** The fragment of a tab; null when its screen cannot be built (its part is missing). */
    private fun createTab(item: MainBottomNavigationItem): Fragment? =
        try {
            when (item) {
                MainBottomNavigationItem.HOME -> navigationProvider.fragmentFor(AppScreenType.HOME_PAGER, null)
                // The Live tab's list of every sport's live events (its page of LiveListPagerAdapter).
                MainBottomNavigationItem.LIVE -> offer.matchlist.MatchListFragment().apply {
                    arguments = Bundle().apply { putParcelable(ARGS_DATA, com.norrivia.offer.feature.match.models.LiveListArgsData()) }
                }
                // The Sports tab's pager: the day list (SportEventsFragment) and the sport's competitions.
                MainBottomNavigationItem.SPORTS -> sport.offer.pager.SportPagerFragment()
                MainBottomNavigationItem.TICKETS -> navigationProvider.fragmentFor(TicketScreenType.TICKETS, null)
                MainBottomNavigationItem.GAMES -> navigationProvider.fragmentFor(CasinoScreenType.GAMES_LIST, null)
            }
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "No screen for tab %s", item)
            null
        }

    companion object {
        const val ARGS_DATA = "args_data"

        /** The screen key that selects [item]. */
        fun tabScreen(item: MainBottomNavigationItem): NavigationKey = when (item) {
            MainBottomNavigationItem.HOME -> AppScreenType.TAB_HOME
            MainBottomNavigationItem.LIVE -> AppScreenType.TAB_LIVE
            MainBottomNavigationItem.SPORTS -> AppScreenType.TAB_SPORT
            MainBottomNavigationItem.TICKETS -> AppScreenType.TAB_TICKETS
            MainBottomNavigationItem.GAMES -> AppScreenType.TAB_GAMES
        }
    }
}
