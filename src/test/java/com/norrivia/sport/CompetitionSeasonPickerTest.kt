package com.norrivia.sport

import app.dravania.DravaNiaPagerFragment
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A soccer competition's season picker (app.dravania.DravaNiaPagerFragment's header): the Premier League's details
 * (opened by its link, norrivia://competition/sr:tournament:17) show the season of the stats back end's competition/cup (from 15 Aug 2026); a tap on it
 * opens the filters picker (FILTER_PICKER_DIALOG) with the seasons of the soccer stats' competition details, and
 * picking the season before switches the header to its dates.
 */
@RunWith(RobolectricTestRunner::class)
class CompetitionSeasonPickerTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aPickedSeasonIsShown() {
        val main = AppRun.openLink("norrivia://competition/sr:tournament:17")
        val details = AppRun.shownFragment<DravaNiaPagerFragment>(main).requireView()
        AppRun.waitFor { details.withText("15 Aug 2026") }.performClick()
        val picker = AppRun.waitFor { main.supportFragmentManager.findFragmentByTag("FILTER_PICKER_DIALOG")?.view }
        AppRun.waitFor { picker.withText("Premier League 26/27") }
        AppRun.waitFor { picker.withText("Premier League 25/26") }.performClick()
        AppRun.waitFor { details.withText("16 Aug 2025 - 24 May 2026") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
