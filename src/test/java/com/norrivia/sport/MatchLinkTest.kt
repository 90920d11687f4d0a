package com.norrivia.sport

import app.matchdetails.MatchDetailsFragment
import app.matchdetails.tv.MatchDetailsTvFragment
import com.google.android.material.appbar.AppBarLayout
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import com.norrivia.stats.feature.tv.matchdetails.model.args.MatchDetailsTvArgsData
import com.norrivia.stats.feature.tv.matchdetails.model.args.MatchDetailsTvType
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.shownTextContaining
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A match link (norrivia://event/{offer id}): the link activity asks the offer for the event (1002, Liverpool -
 * Everton, BetRadar sr:match:50002) and opens the main screen on its match details, whose scoreboard comes from the
 * stats back end.
 */
@RunWith(RobolectricTestRunner::class)
class MatchLinkTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aMatchLinkOpensTheMatchDetails() {
        val main = AppRun.openLink("norrivia://event/1002")

        val details = AppRun.shownFragment<MatchDetailsFragment>(main)
        val args = details.requireArguments().getParcelable<MatchDetailsArgsData>(T_2.ARGS_KEY)!!
        assertEquals(1002L, args.matchInfo.axilisMatchId)
        assertEquals(50002L, args.matchInfo.betRadarMatchId)
        waitFor { details.requireView().withText("Liverpool") }
        waitFor { details.requireView().withText("2 - 1") }
    }

    /** A prematch event that the stats don't know (1003, FCSB - CFR Cluj): its scoreboard takes the teams from the offer event. */
    @Test
    fun anOfferOnlyEventsLinkShowsItsTeams() {
        val main = AppRun.openLink("norrivia://event/1003")

        val header = AppRun.shownFragment<MatchDetailsFragment>(main).requireView().find<AppBarLayout> { true }!!
        waitFor { header.withText("FCSB") }
        waitFor { header.withText("CFR Cluj") }
    }

    /** A match link to its odds (norrivia://event/1002/odds) opens the match details on their odds page: the offer's market and odds. */
    @Test
    fun aMatchLinkToItsOddsOpensTheOddsPage() {
        val main = AppRun.openLink("norrivia://event/1002/odds")

        val details = AppRun.shownFragment<MatchDetailsFragment>(main)
        val args = details.requireArguments().getParcelable<MatchDetailsArgsData>(T_2.ARGS_KEY)!!
        assertEquals(MatchDetailsPageType.ODDS, args.pagerInfo.startPage)
        waitFor { main.window.decorView.withText("Final result") }
        waitFor { main.window.decorView.withText("1,45") }
    }

    /** A match link with the action play_big_visualization opens the match on the match TV, its visualization playing. */
    @Test
    fun aMatchLinkWithAnActionPlaysTheMatchsVisualization() {
        val main = AppRun.openLink("norrivia://event/1002?action=play_big_visualization")

        val tv = AppRun.shownFragment<MatchDetailsTvFragment>(main)
        val args = tv.requireArguments().getParcelable<MatchDetailsTvArgsData>(T_2.ARGS_KEY)!!
        assertEquals(MatchDetailsTvType.VISUALIZATION, args.selectedType)
        assertEquals(50002L, args.argsData.matchInfo.betRadarMatchId)
        waitFor { tv.requireView().withText("Visualization") }
        waitFor { tv.requireView().shownTextContaining("https://streams.example/lmt/50002") }
    }

    /** A highlighted match's link (event-highlight/{offer id}/{tab}) opens the match's details on that tab. */
    @Test
    fun aHighlightedMatchsLinkOpensTheMatchDetailsOnItsTab() {
        val main = AppRun.openLink("norrivia://event-highlight/1002/stats")

        val details = AppRun.shownFragment<MatchDetailsFragment>(main)
        val args = details.requireArguments().getParcelable<MatchDetailsArgsData>(T_2.ARGS_KEY)!!
        assertEquals(50002L, args.matchInfo.betRadarMatchId)
        assertEquals(MatchDetailsPageType.STATS, args.pagerInfo.startPage)
        waitFor { details.requireView().withText("Liverpool") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
