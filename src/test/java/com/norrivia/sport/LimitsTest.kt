package com.norrivia.sport

import android.graphics.Color
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.shownTextContaining
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import com.norrivia.user.navigation.UserMenuScreenType
import gambling.ResponsibleGamblingMenuFragment
import limitdetails.LimitDetailsFragment
import limitlist.LimitListFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The player's deposit limits: signed in, he opens the menu's "Responsible gambling"
 * (SettingsUserScreenType.RESPONSIBLE_GAMBLING) and its "Deposit limits"; the limit list shows his
 * limits from the back end (users.json: an active daily limit of 500, a pending weekly one of 1500)
 * in its status groups and period rows; he sets a daily limit in its details (setPlayerLimits), and the list shows it.
 */
@RunWith(RobolectricTestRunner::class)
class LimitsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theDepositLimitsShowThePlayersLimitsAndHeSetsADailyOne() {
        val main = AppRun.startToMain()
        AppRun.signInOnTheLoginScreen(main)
        AppRun.openMenu(main)
        val menu = waitFor { main.window.decorView.withText("Help") }.parent as RecyclerView
        menu.rowWithText("Responsible gambling").performClick()
        val gambling = AppRun.shownFragment<ResponsibleGamblingMenuFragment>(main)
        waitFor { gambling.view?.withText("Deposit limits") }.performClick()

        val page = AppRun.shownFragment<LimitListFragment>(main)
        val list = try {
            waitFor { page.list?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        } catch (e: IllegalStateException) {
            throw AssertionError("limit list: ${runCatching { page.viewModel.load().blockingGet() }}", e)
        }
        list.rowWithText("Active limits")
        list.rowWithText("Pending limits")
        // The daily period row: his active limit; the weekly one: none active, the pending one under it.
        list.rowContaining("Active: 500")
        list.rowContaining("Pending: 1")
        // The period rows' values are drawn in the colours that the theme gives them (attributes read by number).
        for (value in listOf("Active: 500", "Not active")) {
            val color = (list.rowContaining(value) as android.widget.TextView).currentTextColor
            check(Color.alpha(color) > 0) { "\"$value\" is drawn in colour ${Integer.toHexString(color)}" }
        }

        // He taps the daily row, sets a limit of 200 in its details, and the list shows it when he is back.
        list.findContainingItemView(list.rowContaining("Active: 500"))!!.performClick()
        val details = waitFor { AppRun.shownFragment<LimitDetailsFragment>(main).view?.takeIf { it.withText("Daily limit") != null } }
        details.find<EditText> { true }!!.setText("200")
        details.withText("Save limit")!!.performClick()
        waitFor { page.list?.takeIf { it !== list && (it.adapter?.itemCount ?: 0) > 0 } }.rowContaining("Active: 200")
    }

    /** A shown text of a row of this list that holds [text], scrolling down to each row in turn until one shows it. */
    private fun RecyclerView.rowContaining(text: String): View {
        for (position in 0 until (adapter?.itemCount ?: 0)) {
            scrollToPosition(position)
            waitFor { Unit }
            shownTextContaining(text)?.let { return it }
        }
        throw AssertionError("no row shows \"$text\"; rows: " + AppRun.allViews(this).filterIsInstance<android.widget.TextView>().map { it.text }.toList())
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
