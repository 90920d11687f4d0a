package com.norrivia.sport

import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A competition's daily specials (StatsOfferScreenType.COMPETITION_DETAILS_DAILY_SPECIALS): the Premier League's
 * details (opened by their link, as CompetitionSeasonPickerTest does) offer the day's daily special of the offer
 * back end (daily-specials.json: 3001, Arsenal - Chelsea) as their "Specials" tab; a tap shows the special's details
 * (under the competition's header): its market, its pick and price.
 */
@RunWith(RobolectricTestRunner::class)
class CompetitionDailySpecialsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theSpecialsTabShowsTheDailySpecial() {
        val pager = AppRun.openCompetitionTab("norrivia://competition/sr:tournament:17", "Specials")

        // The page is the special's details (app.bets.groups.GroupHeaderDelegate).
        val page = AppRun.waitFor {
            pager.childFragmentManager.fragments.filterIsInstance<app.bets.groups.GroupHeaderDelegate>().firstOrNull { it.view != null }?.view
        }
        AppRun.waitFor { page.withText("Special") }
        AppRun.waitFor { page.withText("Yes") }
        AppRun.waitFor { page.withText("7,50") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
