package com.norrivia.sport

import android.view.View
import app.dravania.DravaNiaPagerFragment
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.withText
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.competition.model.StatsCompetitionInfo
import com.norrivia.stats.navigation.StatsScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A competition's daily specials (StatsOfferScreenType.COMPETITION_DETAILS_DAILY_SPECIALS): the Premier League's
 * details (opened by their key, as CompetitionSeasonPickerTest does) offer the day's daily special of the offer
 * back end (daily-specials.json: 3001) as their "Specials" tab; a tap shows the special's details: its name, its
 * market, its pick and price.
 */
@RunWith(RobolectricTestRunner::class)
class CompetitionDailySpecialsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theSpecialsTabShowsTheDailySpecial() {
        val main = AppRun.startToMain()
        val args = DravaNiaArgsData(StatsCompetitionInfo(competitionId = "br:competition:17", competitionName = "Premier League", sportId = 1))
        main.runOnUiThread {
            GlobalContext.get().get<NavigationProvider>().navigate(main, StatsScreenType.COMPETITION_DETAILS, args, false)
        }
        val details = AppRun.shownFragment<DravaNiaPagerFragment>(main).requireView()
        (AppRun.waitFor { details.withText("Specials") }.parent as View).performClick()

        AppRun.waitFor { details.withText("Arsenal - Chelsea: both teams score in both halves") }
        AppRun.waitFor { details.withText("Special") }
        AppRun.waitFor { details.withText("Yes") }
        AppRun.waitFor { details.withText("7,50") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
