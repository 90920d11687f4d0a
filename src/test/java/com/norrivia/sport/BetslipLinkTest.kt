package com.norrivia.sport

import android.content.Intent
import android.net.Uri
import android.view.View
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.jalvedor.JalveDorManager
import com.norrivia.sport.ui.main.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A betslip link (norrivia://betslip?bets=event:market:odd&stake=..., app.special.JalvedorDeepLinkHandler): the link activity
 * hands it to the betslip's link manager and opens the main screen; the pick that the link names (Arsenal - Chelsea,
 * "1" of Final result, the stand-in's odd 1001-1-1) is loaded from the offer onto the betslip, whose preview shows.
 */
@RunWith(RobolectricTestRunner::class)
class BetslipLinkTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aBetslipLinkPutsItsPickOnTheBetslip() {
        AppRun.deviceUp()
        val uri = Uri.parse("norrivia://betslip?bets=1001:1:1001-1-1&stake=10")
        val link = AppRun.started(Robolectric.buildActivity(LinkHandlingActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup())
        val next = waitFor { shadowOf(link).nextStartedActivity?.takeIf { it.hasExtra(MainActivity.ARGS_DATA) } }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = AppRun.started(Robolectric.buildActivity(MainActivity::class.java, next).setup())

        val manager = GlobalContext.get().get<JalveDorManager>()
        val betslip = waitFor { manager.getJalveDor().takeIf { it.itemCount == 1 } }
        assertEquals(listOf("1001-1-1"), betslip.itemsUuidsOrEmpty)
        waitFor { main.jalvedorPreview?.takeIf { it.visibility == View.VISIBLE } }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
