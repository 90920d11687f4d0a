package com.norrivia.sport

import com.norrivia.sport.AppRun.find
import android.widget.Button
import android.widget.EditText
import app.session.UserManagerImpl
import app.user.model.SuperBetUser
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import deposit.ui.MoneyTransferDepositFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The deposit (DEPOSIT): the signed-in player opens the account hub from the menu and taps Deposit;
 * on the deposit screen 40 is paid in (an online deposit, which the back-end stand-in books at once)
 * and the player's cash grows by 40.
 */
@RunWith(RobolectricTestRunner::class)
class DepositTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theAccountHubsDepositPaysTheAmountIntoThePlayersCash() {
        val main = AppRun.startToMain()
        val userManager = GlobalContext.get().get<UserManagerImpl>()
        val before = AppRun.signInOnTheLoginScreen(main).cashBalance ?: 0.0

        AppRun.openAccountHub(main)
        val root = main.window.decorView
        waitFor { root.withText("Deposit") }.performClick()
        val deposit = AppRun.shownFragment<MoneyTransferDepositFragment>(main)
        waitFor { deposit.view?.find<EditText> { it.isShown } }.setText("40")
        waitFor { deposit.view?.find<Button> { it.isShown } }.performClick()

        val after = waitFor { (userManager.currentUser as? SuperBetUser)?.takeIf { (it.cashBalance ?: 0.0) != before } }
        assertEquals(before + 40.0, after.cashBalance!!, 0.001)
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
