package com.norrivia.sport

import app.session.UserManagerImpl
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.withText
import com.norrivia.user.navigation.UserScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The promo hub (BONUS_PAGER) through the app's navigation: a signed-in player sees the campaigns of the back end on
 * its offers tab; without a player the offers are its only tab.
 */
@RunWith(RobolectricTestRunner::class)
class PromotionsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun promotionsShowThePlayersCampaigns() {
        val main = AppRun.startToMain()
        GlobalContext.get().get<UserManagerImpl>().login("demo", "demo1234").blockingGet()
        GlobalContext.get().get<NavigationProvider>().navigate(main, UserScreenType.BONUS_PAGER, null, false)
        AppRun.waitFor { main.window.decorView.withText("Bet 100, get a 20 free bet") }
    }

    @Test
    fun aSignedOutUserHasOnlyTheOffersTab() {
        val main = AppRun.startToMain()
        GlobalContext.get().get<NavigationProvider>().navigate(main, UserScreenType.BONUS_PAGER, null, false)
        val hub = AppRun.shownFragment<promotions.PromotionsPagerFragment>(main)
        val tabs = AppRun.waitFor { hub.tabs?.takeIf { it.tabCount > 0 } }
        check(tabs.tabCount == 1 && tabs.getTabAt(0)?.text == "Offers") { "tabs: ${(0 until tabs.tabCount).map { tabs.getTabAt(it)?.text }}" }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
