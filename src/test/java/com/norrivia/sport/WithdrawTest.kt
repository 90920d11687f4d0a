/*
 * Drives a withdrawal end to end: the player signs in, the account hub's Withdraw opens
 * WithdrawFragment, its shown text fields are filled, its first shown button is tapped, and the
 * current user is polled until the cash balance moves. The balance from the sign-in is the
 * baseline, so the check holds whatever cash the back-end data gives.
 */
package com.norrivia.sport

import com.norrivia.sport.AppRun.find
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import app.session.UserManagerImpl
import app.user.model.SuperBetUser
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import withdraw.ui.WithdrawFragment

/**
 * The withdrawal (WITHDRAW): the signed-in player opens the account hub from the menu and taps Withdraw;
 * 20 is asked for by bank transfer (the build's country's method, to the account given) and the back-end
 * stand-in takes it off the player's cash.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theAccountHubsWithdrawTakesTheAmountOffThePlayersCash() {
        val main = AppRun.startToMain()
        val userManager = GlobalContext.get().get<UserManagerImpl>()
        // A null cash balance counts as 0.0, here and in the poll below, so both sides compare
        // alike.
        val before = AppRun.signInOnTheLoginScreen(main).cashBalance ?: 0.0

        AppRun.openAccountHub(main)
        val root = main.window.decorView
        waitFor { root.withText("Withdraw") }.performClick()
        val withdraw = AppRun.shownFragment<WithdrawFragment>(main)
        // Waits until the fragment's view exists and holds at least one shown EditText; an empty
        // list keeps waitFor polling.
        val inputs = waitFor { withdraw.view?.let { edits(it) }?.takeIf { it.isNotEmpty() } }
        inputs.first().setText("20")
        // The first field takes the amount and every other shown field gets the account number,
        // whatever their count.
        inputs.drop(1).forEach { it.setText("RO49AAAA1B31007593840000") }
        waitFor { withdraw.view?.find<Button> { it.isShown } }.performClick()

        // Polls until the user's cash differs from the baseline; the 0.001 tolerance below absorbs
        // floating-point error in the subtraction.
        val after = waitFor { (userManager.currentUser as? SuperBetUser)?.takeIf { (it.cashBalance ?: 0.0) != before } }
        assertEquals(before - 20.0, after.cashBalance!!, 0.001)
    }

    /**
     * Collects shown EditTexts depth first in child order, so the amount field has to come first
     * in the layout.
     */
    private fun edits(view: View): List<EditText> = when {
        view is EditText && view.isShown -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
