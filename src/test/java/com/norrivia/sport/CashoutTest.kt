package com.norrivia.sport

import android.view.View
import android.widget.TextView
import app.session.UserManagerImpl
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.ui.main.model.MainBottomNavigationItem
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A ticket's cashout from the tickets list (cashout.CashoutTicketsManager's polling, the ticket list presenter's
 * cashout): the signed-in player's active ticket 1000000001 (a stake of 50 on Liverpool - Everton and FCSB - CFR Cluj,
 * Final result: 1 at 1.60 and 1.90) gets its cashout value from the cashout back end (the stake times the odds, less the
 * back end's margin) and shows its cashout button; a tap and a confirming tap request the cashout at that value, the back
 * end pays the ticket out, and the ticket leaves the active tickets.
 */
@RunWith(RobolectricTestRunner::class)
class CashoutTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aTicketIsCashedOutFromTheTicketsList() {
        val main = AppRun.startToMain()
        GlobalContext.get().get<UserManagerImpl>().login("demo", "demo1234").blockingGet()
        AppRun.openMainTab(main, MainBottomNavigationItem.TICKETS)
        val root = main.window.decorView
        AppRun.waitFor { root.find<TextView> { it.isShown && it.text.startsWith("1000000001") } }

        AppRun.waitFor { root.find<TextView> { it.isShown && it.text.startsWith("Cash out ") } }.performClick()
        AppRun.waitFor { root.find<TextView> { it.isShown && it.text.startsWith("Confirm cash out ") } }.performClick()

        AppRun.waitFor { if (root.find<TextView> { it.isShown && it.text.startsWith("1000000001") } == null) Unit else null }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
