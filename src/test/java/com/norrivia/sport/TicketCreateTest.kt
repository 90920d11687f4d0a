package com.norrivia.sport

import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The ticket-create dialog (TICKET_CREATE): the signed-in demo player places a quick bet on Arsenal - Chelsea's "1"
 * (2.10); the dialog opens and follows the ticket's creation (CreateTicketUseCase, which waits for the ticket config
 * first): the stand-in keeps the ticket, and the dialog says that it is placed.
 */
@RunWith(RobolectricTestRunner::class)
class TicketCreateTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theQuickBetsDialogShowsThatTheTicketIsPlaced() {
        val main = AppRun.startToMain()
        AppRun.signInOnTheLoginScreen(main)
        val before = AppRun.backEndData("tickets").asJsonArray.size()
        AppRun.placeQuickBet(main, "1001", "1 2,10")
        // The dialog expands its result 300 ms after the state arrives, with an animation: the clock moves on while waiting.
        AppRun.waitFor {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            main.window.decorView.rootView.withText("Your ticket is placed") ?: dialogText(main, "Your ticket is placed")
        }
        assertEquals(before + 1, AppRun.backEndData("tickets").asJsonArray.size())
    }

    private fun dialogText(main: android.app.Activity, text: String): android.view.View? =
        (main as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<androidx.fragment.app.DialogFragment>()
            .firstNotNullOfOrNull { it.dialog?.window?.decorView?.withText(text) }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
