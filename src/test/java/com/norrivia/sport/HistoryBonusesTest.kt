package com.norrivia.sport

import app.account.history.HistoryBonusesFragment
import app.session.UserManagerImpl
import com.norrivia.sport.AppRun.rowWithText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The promo hub's bonus history (BONUS_PAGE, HISTORY): a signed-in player opens the promo hub from
 * his account hub and taps its "History" tab; he sees his past bonuses from the back end.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryBonusesTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theHistoryShowsThePlayersPastBonuses() {
        val main = AppRun.startToMain()
        GlobalContext.get().get<UserManagerImpl>().login("demo", "demo1234").blockingGet()
        val hub = AppRun.openPromoHub(main)
        AppRun.openTab(hub.requireView(), "History")
        val page = AppRun.waitFor {
            hub.childFragmentManager.fragments.filterIsInstance<HistoryBonusesFragment>().firstOrNull { it.view != null && it.isResumed }
        }
        // The player's completed cashback bonus is in his history (below the first card: the list scrolls to it).
        try {
            val list = AppRun.waitFor { page.binding?.recyclerView?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
            list.rowWithText("October cashback 10%")
            // Its header shows the day it finished (bonuses.json: its last update, 20 Oct), not the day it began (1 Oct).
            list.rowWithText("20.10.2026.")
            // The expired free bet's header shows the day it ended (bonuses.json: 5 Nov), not the day it began (3 Nov).
            list.rowWithText("05.11.2026.")
            // The promotion that expired before he took part is listed too, with its footer.
            list.rowWithText("November free spins")
        } catch (e: IllegalStateException) {
            throw AssertionError("history state: ${page.provideViewModel().screenState.value}; rows: ${page.binding?.recyclerView?.adapter?.itemCount}", e)
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
