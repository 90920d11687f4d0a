package com.norrivia.sport

import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.AppRun.find
import android.content.Intent
import android.net.Uri
import app.casino.games.GamesListFragment
import app.casino.games.GamesStateHolder
import android.webkit.WebView
import inappbrowser.launchgame.LaunchGameFragment
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.casino.feature.games.model.GamesState
import com.norrivia.sport.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import org.robolectric.Robolectric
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
        val bottomNavigation = AppRun.waitFor { main.window.decorView.find<BottomNavigationView> { true } }
        bottomNavigation.selectedItemId = MainTabNavigator.itemId(MainBottomNavigationItem.GAMES)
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
        AppRun.deviceUp()
        val link = AppRun.started(Robolectric.buildActivity(LinkHandlingActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("norrivia://game/slots"))).setup())
        val next = AppRun.waitFor { shadowOf(link).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = AppRun.started(Robolectric.buildActivity(MainActivity::class.java, next).setup())
        AppRun.waitFor { main.binding.bottomNavigation.takeIf { it.selectedItemId == MainTabNavigator.itemId(MainBottomNavigationItem.GAMES) } }
        AppRun.waitFor { main.window.decorView.withText("Lucky Sevens") }
        assertNull(main.window.decorView.withText("European Roulette"))
    }

    @Test
    fun tappingAGameOpensTheGameBrowserOnTheLaunchedGamesPage() {
        val main = AppRun.startToMain()
        val bottomNavigation = AppRun.waitFor { main.window.decorView.find<BottomNavigationView> { true } }
        bottomNavigation.selectedItemId = MainTabNavigator.itemId(MainBottomNavigationItem.GAMES)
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

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
