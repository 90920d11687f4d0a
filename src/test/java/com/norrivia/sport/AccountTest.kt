package com.norrivia.sport

import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.AppRun.shownTextContaining
import com.norrivia.sport.AppRun.rowWithText
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norrivia.sport.AppRun.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The account hub (ACCOUNT): the player signs in (demo/demo1234 against the back-end stand-in),
 * opens the main menu and taps the signed-in line; the hub shows who is signed in, the balance
 * with deposit and withdraw, the promotions row with the active bonuses' total, the account's
 * screens and the player id. Its promotions row opens the promo hub's pager.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theMenuOpensTheAccountHubWithThePlayersRows() {
        val main = AppRun.startToMain()
        AppRun.waitFor { main.window.decorView.shownTextContaining("Welcome bonus") }

        AppRun.signInOnTheLoginScreen(main)

        val account = AppRun.openAccountHub(main)
        val root = main.window.decorView
        try {
            waitFor { root.withText("Balance") }
            waitFor { root.withText("Demo Player") }
        } catch (e: IllegalStateException) {
            throw AssertionError("account hub rows: ${account.lastListData}; header: ${account.viewBinding?.accountHeaderTitle?.text}", e)
        }
        waitFor { root.withText("Deposit") }
        waitFor { root.withText("Withdraw") }
        val list = account.viewBinding!!.accountRecycler
        val promotionsRow = list.rowWithText("Promotions")
        // The promotions row ends with the total of the player's active bonuses, in their currency.
        val rowValue = ((promotionsRow.parent as ViewGroup).getChildAt(1) as TextView).text.toString()
        check(rowValue.endsWith("RON")) { "promotions row value: $rowValue" }
        list.rowWithText("Profile")
        list.rowWithText("Help")
        list.rowWithText("Player ID: 70001")

        // The promotions row opens the promo hub (the bonus pager).
        (list.rowWithText("Promotions").parent as View).performClick()
        AppRun.shownFragment<promotions.PromotionsPagerFragment>(main)
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
