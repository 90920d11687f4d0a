package com.norrivia.sport

import android.view.View
import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.jalvedor.JalveDorManager
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A daily special's details (app.bets.groups, the screen of the offer's SPECIAL_LIST key with a special's args: the
 * specials list that gives them is not in the build), as the player opens them: the Premier League's "Specials" tab
 * (its link, as CompetitionDailySpecialsTest opens it); a tap on the special's pick (3001, Yes) puts it on the betslip.
 */
@RunWith(RobolectricTestRunner::class)
class SpecialsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aTapOnTheSpecialsPickPutsItOnTheBetslip() {
        val root = AppRun.openCompetitionTab("norrivia://competition/sr:tournament:17", "Specials").requireView()
        (AppRun.waitFor { root.withText("Yes") }.parent as View).performClick()
        val jalvedor = GlobalContext.get().get<JalveDorManager>()
        AppRun.waitFor { jalvedor.getJalveDor().itemsUuidsOrEmpty.takeIf { "3001-Y" in it } }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
