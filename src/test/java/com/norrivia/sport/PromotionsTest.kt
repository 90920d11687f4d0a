package com.norrivia.sport

import app.session.UserManagerImpl
import android.view.View
import android.widget.TextView
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.shownTextContaining
import com.norrivia.sport.AppRun.withText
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
        AppRun.openPromoHub(main)
        AppRun.waitFor { main.window.decorView.withText("Bet 100, get a 20 free bet") }
    }

    /** The Bonuses tab (BONUS_PAGE, BONUSES) shows a campaign's expiry day as the bonus history does (dd.MM.yyyy.). */
    @Test
    fun theBonusesTabShowsACampaignsExpiryDay() {
        val main = AppRun.startToMain()
        GlobalContext.get().get<UserManagerImpl>().login("demo", "demo1234").blockingGet()
        val hub = AppRun.openPromoHub(main)
        // The tab's title may carry the count of the player's bonuses ("Bonuses (2)").
        (AppRun.waitFor { hub.requireView().find<TextView> { it.isShown && it.text.startsWith("Bonuses") } }.parent as View).performClick()
        // campaigns.json's expired "November free spins" ended on 2026-11-30T23:59:59Z.
        AppRun.waitFor { hub.requireView().shownTextContaining("Expires 30.11.2026.") }
    }

    @Test
    fun aSignedOutUserHasOnlyTheOffersTab() {
        // Signed out, the menu has no account hub: the account link profile/bonuses opens the promo hub.
        val main = AppRun.openLink("norrivia://profile/bonuses")
        val hub = AppRun.shownFragment<promotions.PromotionsPagerFragment>(main)
        val tabs = AppRun.waitFor { hub.tabs?.takeIf { it.tabCount > 0 } }
        check(tabs.tabCount == 1 && tabs.getTabAt(0)?.text == "Offers") { "tabs: ${(0 until tabs.tabCount).map { tabs.getTabAt(it)?.text }}" }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
