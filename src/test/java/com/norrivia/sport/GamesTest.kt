package com.norrivia.sport

import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.shownTextContaining
import ixvivel.IxviVelDetailsFragment
import casino.jackpots.JackpotHubFragment
import com.norrivia.user.feature.login.LoginFragment
import app.casino.games.GamesListFragment
import app.seeall2.SeeAllFragment
import app.search.SearchFragment
import android.widget.EditText
import com.norrivia.casino.feature.seeall.model.SeeAllArgsData
import com.norrivia.casino.feature.seeall.model.SeeAllType
import com.norrivia.casino.navigation.model.CasinoScreenType
import com.norrivia.core.navigation.NavigationProvider
import org.koin.core.context.GlobalContext
import app.casino.games.GamesStateHolder
import android.webkit.WebView
import inappbrowser.launchgame.AppBarAction
import inappbrowser.launchgame.LaunchGameFragment
import com.norrivia.casino.feature.games.model.GamesState
import com.norrivia.sport.ui.main.MainActivity
import com.norrivia.sport.ui.main.MainTabNavigator
import com.norrivia.sport.ui.main.model.MainBottomNavigationItem
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The games tab: from the start, the player taps the games tab of the main screen and the games lobby shows the
 * back end's categories as tabs and the games of the first one (Popular) by name; tapping the Slots tab shows the
 * slots games. Tapping a game opens the in-app game browser on the page that the back end's game launch gives
 * (a signed-out player plays the demo).
 */
@RunWith(RobolectricTestRunner::class)
class GamesTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    /** The lobby's choices are kept for the process: each test starts from none. */
    @Before fun forgetTheLobbysChoices() = GamesStateHolder.state.update { GamesState() }

    @Test
    fun theGamesTabListsTheLobbysGamesByName() {
        val main = AppRun.startToMain()
        AppRun.openMainTab(main, MainBottomNavigationItem.GAMES)
        AppRun.waitFor {
            main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<GamesListFragment>().firstOrNull()
        }
        AppRun.waitFor { main.window.decorView.withText("Golden Pharaoh") }
        AppRun.waitFor { main.window.decorView.withText("European Roulette") }
        // Popular lists neither Lucky Sevens nor Blackjack Classic.
        assertNull(main.window.decorView.withText("Lucky Sevens"))

        val slotsTab = AppRun.waitFor { main.window.decorView.withText("Slots") }
        slotsTab.performClick()
        AppRun.waitFor { main.window.decorView.withText("Lucky Sevens") }
        AppRun.waitFor {
            main.window.decorView.withText("European Roulette")
                .let { if (it == null) true else null }
        }
    }

    @Test
    fun aGameLinkOpensTheGamesTabOnTheLinksCategory() {
        val main = AppRun.openLink("norrivia://game/slots")
        AppRun.waitFor { main.binding.bottomNavigation.takeIf { it.selectedItemId == MainTabNavigator.itemId(MainBottomNavigationItem.GAMES) } }
        AppRun.waitFor { main.window.decorView.withText("Lucky Sevens") }
        assertNull(main.window.decorView.withText("European Roulette"))
    }

    @Test
    fun tappingAGameOpensTheGameBrowserOnTheLaunchedGamesPage() {
        val main = AppRun.startToMain()
        AppRun.openMainTab(main, MainBottomNavigationItem.GAMES)
        val game = AppRun.waitFor { main.window.decorView.withText("Golden Pharaoh") }
        game.performClick()

        val browser = AppRun.waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<LaunchGameFragment>().firstOrNull { it.webView != null }
        }
        val webView: WebView = browser.webView!!
        val baseUrl = System.getProperty("norrivia.remoteConfig.base_url")!!
        // The lobby launches a signed-out player's game in demo mode.
        val url = AppRun.waitFor { shadowOf(webView).lastLoadedUrl }
        assertEquals(baseUrl + "casino/play/golden-pharaoh?mode=demo", url)
        assertEquals("gold_pharaoh", shadowOf(webView).lastAdditionalHttpHeaders["X-Game-Code"])
    }

    /**
     * The game browser's reload (its app bar's RELOAD) loads the launched game's page again, here after the page
     * has left it.
     */
    @Test
    fun theGameBrowsersReloadLoadsTheGamesPageAgain() {
        val main = AppRun.startToMain()
        AppRun.openMainTab(main, MainBottomNavigationItem.GAMES)
        AppRun.waitFor { main.window.decorView.withText("Golden Pharaoh") }.performClick()
        val browser = AppRun.waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<LaunchGameFragment>().firstOrNull { it.webView != null }
        }
        val webView: WebView = browser.webView!!
        val url = System.getProperty("norrivia.remoteConfig.base_url")!! + "casino/play/golden-pharaoh?mode=demo"
        AppRun.waitFor { shadowOf(webView).lastLoadedUrl?.takeIf { it == url } }
        webView.loadUrl("about:blank")

        browser.viewModel.onAction(AppBarAction.RELOAD)
        AppRun.waitFor { shadowOf(webView).lastLoadedUrl?.takeIf { it == url } }
    }

    /**
     * The game details (GAME_DETAILS), from a long press on a game search's result (AppRun.openGameDetails): they show
     * the back end's game with its provider; "Play demo" passes the licence check (no licence is asked outside the
     * NAPOLEON build) and opens the game browser on the game's demo page.
     */
    @Test
    fun theGameDetailsShowTheGameAndPlayItsDemo() {
        val main = AppRun.startToMain()
        val details = AppRun.openGameDetails(main, "pharaoh", "Golden Pharaoh")
        AppRun.waitFor { details.requireView().withText("Nordplay") }
        details.requireView().withText("Golden Pharaoh")!!
        AppRun.waitFor { details.requireView().withText("Play demo") }!!.performClick()

        demoPageOpens(main, "golden-pharaoh")
    }

    /**
     * The recently played games (SEE_ALL with the recently-played section), opened through the navigation provider
     * after the player played Golden Pharaoh from the lobby: the back end lists it first, then the sample's earlier
     * games (Fruit Storm); tapping one there launches it in the game browser.
     */
    @Test
    fun theRecentlyPlayedGamesListTheGameJustPlayed() {
        val main = AppRun.startToMain()
        AppRun.openMainTab(main, MainBottomNavigationItem.GAMES)
        AppRun.waitFor { main.window.decorView.withText("Golden Pharaoh") }.performClick()
        // The game's page loads once the back end has launched (and recorded) the game.
        AppRun.waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<LaunchGameFragment>()
                .firstNotNullOfOrNull { fragment -> fragment.webView?.let { shadowOf(it).lastLoadedUrl } }
        }

        // No first-commit code opens the recently played games but the game search's section headers (SeeAllHeaderClick).
        GlobalContext.get().get<NavigationProvider>().navigate(
            main, CasinoScreenType.SEE_ALL, SeeAllArgsData("recently_played", "Recently played", SeeAllType.CASINO), false,
        )
        val seeAll = AppRun.shownFragment<SeeAllFragment>(main)
        AppRun.waitFor { seeAll.requireView().withText("Recently played") }
        AppRun.waitFor { seeAll.requireView().withText("Golden Pharaoh") }
        val fruitStorm = AppRun.waitFor { seeAll.requireView().withText("Fruit Storm") }
        assertNull(seeAll.requireView().withText("European Roulette"))

        fruitStorm.performClick()
        demoPageOpens(main, "fruit-storm")
    }

    /**
     * The game search (SEARCH), from the lobby's search button: the player types "storm" and the back end's
     * Fruit Storm is listed (and no other game); tapping it opens the game browser on its demo page.
     */
    @Test
    fun theGameSearchFindsATypedGameAndPlaysIt() {
        val main = AppRun.startToMain()
        AppRun.openMainTab(main, MainBottomNavigationItem.GAMES)
        AppRun.waitFor { main.window.decorView.withText("Golden Pharaoh") }
        AppRun.waitFor { main.window.decorView.withText(GamesListFragment.SEARCH_LABEL) }.performClick()

        val search = AppRun.shownFragment<SearchFragment>(main)
        val input = AppRun.waitFor { search.requireView().find<EditText> { it.isShown } }
        input.setText("storm")
        val fruitStorm = AppRun.waitFor { search.requireView().withText("Fruit Storm") }
        assertNull(search.requireView().withText("Golden Pharaoh"))

        fruitStorm.performClick()
        demoPageOpens(main, "fruit-storm")
    }

    /**
     * A jackpot's details (JACKPOT_DETAILS), from the lobby's jackpot row: the Popular category's jackpot of the
     * back end opens on its prizes (its name, its pot's amount); the Games tab lists the category's games, and
     * tapping one opens the game browser on its demo page.
     */
    @Test
    fun theLobbysJackpotOpensItsDetailsWithItsPotsAndGames() {
        val main = AppRun.startToMain()
        AppRun.openMainTab(main, MainBottomNavigationItem.GAMES)
        AppRun.waitFor { main.window.decorView.shownTextContaining("Popular Jackpot") }.performClick()

        val details = AppRun.shownFragment<IxviVelDetailsFragment>(main)
        AppRun.waitFor { AppRun.composeNode(details.requireView(), "Popular Jackpot") }
        AppRun.waitFor { AppRun.composeTexts(details.requireView()).firstOrNull { it.startsWith("5,400.00") } }
        assertNull(AppRun.composeNode(details.requireView(), "Golden Pharaoh"))

        AppRun.click(AppRun.waitFor { AppRun.composeNode(details.requireView(), "Games") })
        AppRun.click(AppRun.waitFor { AppRun.composeNode(details.requireView(), "Golden Pharaoh") })
        demoPageOpens(main, "golden-pharaoh")
    }

    /**
     * The jackpot hub (JACKPOTS_HUB), from the lobby's "All jackpots": a card for each games category's jackpot of
     * the back end (Slots Mega Drop, Popular Jackpot) with its pots; the Popular card opens that jackpot's details.
     */
    @Test
    fun theLobbysJackpotsLeadToTheHubOfEveryCategorysJackpot() {
        val main = AppRun.startToMain()
        AppRun.openMainTab(main, MainBottomNavigationItem.GAMES)
        AppRun.waitFor { main.window.decorView.withText(GamesListFragment.JACKPOTS_HUB_LABEL) }.performClick()

        val hub = AppRun.shownFragment<JackpotHubFragment>(main)
        AppRun.waitFor { hub.requireView().withText("Slots Mega Drop") }
        AppRun.waitFor { hub.requireView().shownTextContaining("12,500.50") }
        AppRun.waitFor { hub.requireView().find<android.view.View> { it.tag == "popular" } }.performClick()

        val details = AppRun.shownFragment<IxviVelDetailsFragment>(main)
        AppRun.waitFor { AppRun.composeNode(details.requireView(), "Popular Jackpot") }
    }

    /** A signed-out player taps a game on a jackpot hub card (Slots Mega Drop's Fruit Storm): the login opens. */
    @Test
    fun aSignedOutPlayersGameOnTheJackpotHubOpensTheLogin() {
        val main = AppRun.startToMain()
        AppRun.openMainTab(main, MainBottomNavigationItem.GAMES)
        AppRun.waitFor { main.window.decorView.withText(GamesListFragment.JACKPOTS_HUB_LABEL) }.performClick()

        val hub = AppRun.shownFragment<JackpotHubFragment>(main)
        AppRun.waitFor { hub.requireView().withText("Fruit Storm") }.performClick()
        AppRun.waitFor { main.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().firstOrNull() }
    }

    /**
     * The jackpot hub's amounts are the jackpot feeds' (their REST answer, then their stream): when the back end's
     * feed (jackpot-feeds.json) changes Slots Mega Drop's hourly pot, its stream sends the new amount and the
     * hub's card shows it.
     */
    @Test
    fun theJackpotHubsPotTakesTheJackpotFeedsStreamedAmount() {
        val main = AppRun.startToMain()
        AppRun.openMainTab(main, MainBottomNavigationItem.GAMES)
        AppRun.waitFor { main.window.decorView.withText(GamesListFragment.JACKPOTS_HUB_LABEL) }.performClick()

        val hub = AppRun.shownFragment<JackpotHubFragment>(main)
        AppRun.waitFor { hub.requireView().withText("830.25") }
        setHourlyPot(845.1)
        try {
            AppRun.waitFor { hub.requireView().withText("845.10") }
        } finally {
            setHourlyPot(830.25)
        }
    }

    private fun setHourlyPot(amount: Double) = AppRun.changeBackEndData("jackpot-feeds") { feeds ->
        feeds.map { it.asJsonObject }.first { it["jackpotId"].asString == "slots" }["pots"].asJsonArray
            .map { it.asJsonObject }.first { it["potId"].asString == "pot-slots-hourly" }.addProperty("amount", amount)
    }

    /** The game browser (LaunchGameFragment) opens on the demo page of the game [slug] of the back end. */
    private fun demoPageOpens(main: MainActivity, slug: String) {
        val baseUrl = System.getProperty("norrivia.remoteConfig.base_url")!!
        AppRun.waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<LaunchGameFragment>()
                .mapNotNull { it.webView?.let { view -> shadowOf(view).lastLoadedUrl } }
                .firstOrNull { it == baseUrl + "casino/play/$slug?mode=demo" }
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
