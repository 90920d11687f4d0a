package com.norrivia.sport

import com.norrivia.sport.AppRun.shownTextContaining
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import casino.live.QuaveRaRepository
import casino.quavera.presenter.QuaveRaFragment
import com.norrivia.casino.data.model.quavera.ApiTableStateResponse
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.context.GlobalContext
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The live casino (AppScreenType.TAB_LIVE_CASINO): from the program's start the player taps the home's live casino
 * quick link (the back end's norrivia://live-casino link), and the live casino's tables (QuaveRaFragment, over the
 * games tab) show the back end's live casino game, Live Baccarat, as a table; the tables' states take the update
 * of the back end's table-state diff stream.
 */
@RunWith(RobolectricTestRunner::class)
class LiveCasinoTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theHomesLiveCasinoQuickLinkListsTheBackEndsLiveTables() {
        val main = AppRun.startToMain()
        waitFor { main.window.decorView.withText("Casino") }.performClick()

        val liveCasino = AppRun.shownFragment<QuaveRaFragment>(main)
        val table = waitFor { liveCasino.requireView().shownTextContaining("Live Baccarat") }
        assertEquals("g-3001", table.tag)
        waitFor { liveCasino.requireView().withText("Live casino") }

        // The tables' states go on with the states' diff stream (server-sent events): the back end's answer has
        // Live Baccarat's table OPEN, its diff stream's update puts it BETTING.
        val latest = AtomicReference<List<*>>()
        val states = GlobalContext.get().get<QuaveRaRepository>().tableStates.subscribeOn(Schedulers.io())
            .subscribe({ latest.set(it as List<*>) }, {})
        try {
            waitFor {
                latest.get()?.filterIsInstance<ApiTableStateResponse>()
                    ?.firstOrNull { it.tableId == "g-3001" && it.status == "BETTING" }
            }
        } finally {
            states.dispose()
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
