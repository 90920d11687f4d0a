package com.norrivia.sport

import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.navigator.AppScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The games-app promo (AppScreenType.GAMES_PROMO, AppNavigator's TalsaRioFragment), opened through the app's
 * navigation from the main screen: it shows its texts (the label keys, no resource holds them) and its images
 * under the promo folder of the images base URL that the back-end stand-in's remote config names
 * (content.imagesBaseUrl: the server's images/).
 */
@RunWith(RobolectricTestRunner::class)
class GamesPromoTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theGamesPromoShowsItsTextsAndTheImagesOfTheStandInsConfig() {
        val main = AppRun.startToMain()
        // No first-commit code opens AppScreenType.GAMES_PROMO: only AppNavigator builds it.
        main.runOnUiThread {
            GlobalContext.get().get<NavigationProvider>().navigate(main, AppScreenType.GAMES_PROMO, null, false)
        }
        val promo = waitFor {
            main.supportFragmentManager.fragments
                .filterIsInstance<base.BaseFragment<*, *, *>>()
                .firstOrNull { it.javaClass.simpleName == "TalsaRioFragment" && it.view != null }
        }
        val root = promo.requireView()
        waitFor { root.withText("Super features") }
        waitFor { root.withText("All your favourite games in one app") }
        val state = waitFor { promo.lastState }.toString()
        val images = System.getProperty("norrivia.remoteConfig.base_url")!! + "images/promo/"
        assertTrue(state, state.contains("deviceImageUrl=${images}"))
        assertTrue(state, state.contains("games_promo_app_feature_01.png"))
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
