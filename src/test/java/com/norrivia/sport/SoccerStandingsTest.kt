package com.norrivia.sport

import app.stats.screen.DravaNiaTableFragment
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.stats.feature.dravania.general.table.model.CompetitionTableArgsData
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
 * A soccer competition's standings (SOCCER_COMPETITION_DETAILS_TABLE, the first commit's
 * app.stats.screen.DravaNiaTableFragment): opened by its key (the soccer competition details' pager that has
 * it as a tab is not in the build), it shows the season's table from the stats back end's
 * soccer/competition/standings (LaLiga, season sr:season:8-2026): the table's title, its headers and each
 * team's row with its values (Real Madrid, 31 points).
 */
@RunWith(RobolectricTestRunner::class)
class SoccerStandingsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theSoccerStandingsShowTheSeasonsTable() {
        val main = AppRun.startToMain()
        val router = GlobalContext.get().get<NavigationProvider>()
        val args = CompetitionTableArgsData.Soccer(
            competitionId = "sr:competition:8",
            seasonId = "sr:season:8-2026",
            position = 0,
            categoryId = "32",
            highlightedTeams = emptyList(),
            teamId = 150L,
        )
        // Only app/competition/tabs/CompetitionTableOrCupContent (left out, and called by no first-commit file) opens this screen.
        main.runOnUiThread { router.navigate(main, StatsScreenType.SOCCER_COMPETITION_DETAILS_TABLE, args, false) }

        val table = AppRun.shownFragment<DravaNiaTableFragment>(main)
        val texts = waitFor { AppRun.composeTexts(table.requireView()).takeIf { "Real Madrid" in it } }
        assert("LaLiga" in texts) { "No table title in $texts" }
        assert("Pts" in texts) { "No headers in $texts" }
        assert("Barcelona" in texts && "Atletico Madrid" in texts) { "Not every team in $texts" }
        // Real Madrid's row: his rank, his name, then his values up to his points.
        val row = texts.dropWhile { it != "1" }.take(7)
        assert(row == listOf("1", "Real Madrid", "12", "10", "1", "1", "31")) { "Real Madrid's row is $row" }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
