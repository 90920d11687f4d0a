package com.norrivia.sport

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.sport.AppRun.scrolledTo
import com.norrivia.sport.AppRun.withText
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData
import com.norrivia.sport.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import playerdetails.ui.PlayerDetailsPagerFragment
import teamdetails.pager.TeamDetailsPagerFragment

/**
 * The match details' lineups page: a live match of the offer (Liverpool - Everton) is opened
 * by a tap on its card in the home list; its "Lineups" tab shows the lineups of the
 * stats back end's match (soccer/event/detail/lineups): each team with its formation, its coach
 * and its starting players, then the home team's missing players (soccer/teams/missingplayers),
 * folded to six until "Show more" is tapped.
 */
@RunWith(RobolectricTestRunner::class)
class LineupsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun lineupsPageShowsTheFormationsCoachesAndPlayersOfBothTeams() {
        val main = AppRun.startToMain()
        val root = AppRun.openMatchFromHome(main)
        AppRun.waitFor { root.withText("2 - 1") }

        // The user opens the lineups tab.
        AppRun.openTab(root, "Lineups")

        // The home team: formation, coach, the goalkeeper first and the captain.
        val formation = AppRun.waitFor { root.withText("4-3-3") }
        val list = generateSequence(formation.parent) { it.parent }.filterIsInstance<RecyclerView>().first()
        AppRun.waitFor { list.scrolledTo("Arne Slot") }
        AppRun.waitFor { list.scrolledTo("Alisson Becker") }
        AppRun.waitFor { list.scrolledTo("(c) Virgil van Dijk") }
        AppRun.waitFor { list.scrolledTo("Mohamed Salah") }

        // The away team below it.
        AppRun.waitFor { list.scrolledTo("4-5-1") }
        AppRun.waitFor { list.scrolledTo("David Moyes") }
        AppRun.waitFor { list.scrolledTo("Jordan Pickford") }
        AppRun.waitFor { list.scrolledTo("Dominic Calvert-Lewin") }

        // The home team's missing players (the team's feature): six of the seven until "Show more".
        AppRun.waitFor { list.scrolledTo("Missing players: Liverpool") }
        AppRun.waitFor { list.scrolledTo("Diogo Jota") }
        AppRun.waitFor { list.scrolledTo("Suspended") }
        AppRun.waitFor { list.scrolledTo("Federico Chiesa") }
        check(list.scrolledTo("Wataru Endo") == null) { "the folded table shows only six players" }
        AppRun.waitFor { list.scrolledTo("Show more") }.let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.isClickable }.performClick() }
        AppRun.waitFor { list.scrolledTo("Wataru Endo") }
        AppRun.waitFor { list.scrolledTo("Show less") }
    }

    /**
     * A tap on a player on the formations pitch opens his details (the player's args of the first
     * commit's PlayerItemMapper, through the first commit's LineupsViewHolder).
     */
    @Test
    fun aPlayerOnThePitchOpensHisDetails() {
        val main = AppRun.startToMain()
        val list = openThePitch(main)
        val name = AppRun.waitFor { list.scrolledTo("(c) Virgil van Dijk") }
        generateSequence(name) { it.parent as? View }.first { it.isClickable }.performClick()

        val player = AppRun.shownFragment<PlayerDetailsPagerFragment>(main)
        val args = player.requireArguments().getParcelable<PlayerDetailsArgsData>(T_2.ARGS_KEY)!!
        assertEquals("sr:player:204", args.playerInfo.playerId)
        assertEquals("sr:competitor:44", args.teamInfo.teamId)
    }

    /** A player with no shirt number in the lineups opens his details with no number on his jersey, not "null". */
    @Test
    fun aPlayerWithoutAShirtNumberOpensHisDetailsWithNoNumber() {
        changeHomePlayer("Virgil van Dijk") { it.remove("shirtNumber") }
        try {
            val main = AppRun.startToMain()
            val name = AppRun.waitFor { openThePitch(main).scrolledTo("(c) Virgil van Dijk") }
            generateSequence(name) { it.parent as? View }.first { it.isClickable }.performClick()

            val player = AppRun.shownFragment<PlayerDetailsPagerFragment>(main)
            val args = player.requireArguments().getParcelable<PlayerDetailsArgsData>(T_2.ARGS_KEY)!!
            assertEquals(null, args.teamInfo.jerseyNumber)
        } finally {
            changeHomePlayer("Virgil van Dijk") { it.addProperty("shirtNumber", 4) }
        }
    }

    /** A player booked at 30' and substituted at 70' shows his card on the pitch beside the substitution mark. */
    @Test
    fun aBookedPlayerSubstitutedLaterShowsHisCardOnThePitch() {
        changeHomePlayer("Mohamed Salah") {
            it.add("events", com.google.gson.JsonParser.parseString(
                """[{"type": "LINEUPPLAYEREVENTTYPE_CARD_YELLOW", "minute": 30}, {"type": "LINEUPPLAYEREVENTTYPE_SUBSTITUTION_OUT", "minute": 70}]"""
            ))
        }
        try {
            val list = openThePitch(AppRun.startToMain())
            val name = AppRun.waitFor { list.scrolledTo("Mohamed Salah") }
            AppRun.waitFor { (name.parent as View).withText("\u25AE \u21C4") }
        } finally {
            changeHomePlayer("Mohamed Salah") { it.remove("events") }
        }
    }

    /**
     * A tap on a team's header above the pitch opens that team's details pager (the team's args of the first
     * commit's LineupsMapper, through its lineups.LineupClickListener): a soccer team's, TeamDetailsPagerFragment.
     */
    @Test
    fun aTeamsHeaderOpensItsDetails() {
        val main = AppRun.startToMain()
        val list = openThePitch(main)
        val header = AppRun.waitFor { list.withText("Everton") }
        generateSequence(header) { it.parent as? View }.first { it.isClickable }.performClick()

        val team = AppRun.shownFragment<TeamDetailsPagerFragment>(main)
        val args = team.requireArguments().getParcelable<TeamDetailsArgsData>(T_2.ARGS_KEY)!!
        assertEquals("sr:competitor:48", args.teamInfo.teamId)
        assertEquals(1, args.teamInfo.sportId)
    }

    /**
     * With the "stats.report-a-problem" flag on, the row under the pitch reports a problem with the lineups: the
     * first commit's reportproblem.ReportProblemReporter stores the report-a-problem click of the session analytics
     * (ready once the app's ClickhouseEventSender runs), and a second later the row shows the problem reported. When
     * the app leaves the foreground, the sender sends the stored events to the analytics back end.
     */
    @Test
    fun aProblemWithTheLineupsIsReported() {
        val main = AppRun.startToMain()
        val list = openThePitch(main)
        val button = AppRun.waitFor { list.scrolledTo("Report a problem") }
        generateSequence(button) { it.parent as? View }.first { it.isClickable }.performClick()
        // The row changes in place, above where a search down the list ends: each look starts from the top.
        AppRun.waitFor { list.scrollToPosition(0); AppRun.afterFrames { list.scrolledTo("Thank you, the problem was reported") } }
        AppRun.waitFor { list.scrolledTo("Reported") }

        AppRun.closeActivities()
        val sent = AppRun.waitFor {
            runCatching { AppRun.backEndData("analytics-events").asJsonArray }.getOrNull()
                ?.map { it.asJsonObject["eventType"]?.asString }?.takeIf { "click" in it }
        }
        check("session_start" in sent) { "the session's start was not sent: $sent" }
    }

    /** The live match's Lineups tab, up to its formations pitch: the list that holds it. */
    /** Changes the home team's lineups player [name] in the stats stand-in's data. */
    private fun changeHomePlayer(name: String, change: (com.google.gson.JsonObject) -> Unit) = AppRun.changeBackEndData("stats") { records ->
        records.map { it.asJsonObject }.first { it["call"].asString == "soccer/event/detail/lineups" }
            .getAsJsonObject("body").getAsJsonArray("team1Lineup").map { it.asJsonObject }
            .first { it["name"].asString == name }.let(change)
    }

    private fun openThePitch(main: MainActivity): RecyclerView {
        val root = AppRun.openMatchFromHome(main)
        AppRun.waitFor { root.withText("2 - 1") }
        AppRun.openTab(root, "Lineups")
        val formation = AppRun.waitFor { root.withText("4-3-3") }
        return generateSequence(formation.parent) { it.parent }.filterIsInstance<RecyclerView>().first()
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
