package com.norrivia.sport

import app.session.UserManagerImpl
import app.special.CreateTicketUseCase
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.jalvedor.JalveDorManager
import com.norrivia.ticket.navigation.TicketDialogScreenType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ticketstate.TicketCreateFailed

/**
 * The ticket-create dialog (TICKET_CREATE): as the betslip's purchase does, the dialog opens and the ticket is placed
 * through CreateTicketUseCase, which waits for the ticket config first; the dialog follows the creation's state. An
 * empty betslip is refused by the ticket API, and the dialog says so.
 */
@RunWith(RobolectricTestRunner::class)
class TicketCreateTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theDialogShowsThatAnEmptyBetslipIsNotPlaced() {
        val main = AppRun.startToMain()
        val koin = GlobalContext.get()
        koin.get<UserManagerImpl>().login("demo", "demo1234").blockingGet()
        koin.get<NavigationProvider>().navigate(main, TicketDialogScreenType.TICKET_CREATE, null, false)
        val state = runBlocking { koin.get<CreateTicketUseCase>()(koin.get<JalveDorManager>().getJalveDor()) }
        assertTrue(state.toString(), state is TicketCreateFailed)
        // The dialog expands its result 300 ms after the state arrives, with an animation: the clock moves on while waiting.
        repeat(100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (main.window.decorView.rootView.withText("Your ticket could not be placed") != null ||
                dialogText(main, "Your ticket could not be placed") != null) return
        }
        fail("The dialog does not show that the ticket could not be placed")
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
