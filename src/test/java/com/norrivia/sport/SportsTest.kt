package com.norrivia.sport

import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.scrolledTo
import com.norrivia.sport.AppRun.shownTextContaining
import app.offer.calendar.SportEventsCalendarMapper
import org.joda.time.DateTime
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.sport.ui.main.model.MainBottomNavigationItem
import android.view.View
import android.widget.TextView
import sport.competitions.adapter.SportCompetitionsAdapter
import app.matchdetails.MatchDetailsFragment
import app.dravania.DravaNiaPagerFragment
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.sport.ui.main.MainActivity
import org.robolectric.Shadows.shadowOf
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The Sports tab: the day list of the prematch offer (events.json: today's tennis match, Sinner J. -
 * Alcaraz C.) shows in the Sports tab, on today's page of its calendar, and its popular bet
 * (popular-rensator.json) in the popular super bets row over the list; the tab's competitions page
 * shows the sport's hot competitions (hot-tournaments.json); its sports and days filters switch the list.
 */
@RunWith(RobolectricTestRunner::class)
class SportsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    /**
     * From the start, a tap on the Sports tab shows today's match with its players: each player's
     * name in its own text view of the event card (not a line of the row's model).
     */
    @Test
    fun theSportsTabShowsTodaysEvents() {
        val main = AppRun.startToMain()
        AppRun.openMainTab(main, MainBottomNavigationItem.SPORTS)
        // The day list under the filters and the popular row: its match scrolled to.
        val list = AppRun.waitFor { main.window.decorView.find<RecyclerView> { it.id == com.norrivia.offer.feature.R.id.recyclerView && it.isShown } }
        AppRun.waitFor { list.scrolledTo("Sinner J.") }
        AppRun.waitFor { list.withText("Alcaraz C.") }
        val popularRow = main.window.decorView.find<RecyclerView> { it.id == com.norrivia.offer.feature.R.id.popularRecyclerView }!!
        AppRun.waitFor { popularRow.withText("Sinner J. - Alcaraz C.") }
    }

    /**
     * A tap on the body of the popular card (Sinner J. - Alcaraz C.) opens the match details of its event: the
     * stats screen of the match, with the offer event's id, its BetRadar match and its sport (tennis, 5).
     */
    @Test
    fun tappingThePopularCardOpensTheMatchDetails() {
        val main = AppRun.startToMain()
        AppRun.openMainTab(main, MainBottomNavigationItem.SPORTS)
        val popularRow = AppRun.waitFor {
            main.window.decorView.find<RecyclerView> { it.id == com.norrivia.offer.feature.R.id.popularRecyclerView }
        }
        val name = AppRun.waitFor { popularRow.withText("Sinner J. - Alcaraz C.") }
        (name.parent as View).performClick()
        val details = AppRun.shownFragment<MatchDetailsFragment>(main)
        val args = details.requireArguments().getParcelable<MatchDetailsArgsData>(T_2.ARGS_KEY)!!
        assertEquals(1004L, args.matchInfo.axilisMatchId)
        assertEquals(50004L, args.matchInfo.betRadarMatchId)
        assertEquals("5", args.sportInfo.sportPlatformId)
    }

    /**
     * The Sports tab's competitions page: a tap on its "Competitions" tab shows the sport's hot
     * competitions (hot-tournaments.json): ATP Finals, the tennis one, and not the football ones.
     */
    @Test
    fun theCompetitionsPageShowsTheSportsHotCompetitions() {
        val main = AppRun.startToMain()
        val name = openHotCompetitionsUpTo(main, "ATP Finals")
        assertEquals("ATP Finals", (name as TextView).text.toString())
        assertNull(main.window.decorView.withText("Premier League"))
    }

    /**
     * A tap on a hot competition of the competitions page (ATP Finals, whose link is
     * norrivia://competition/sr:tournament:2555/offer) goes through the app's link handling (the link
     * screen, then the main screen on the link's screen) and opens the competition's details: the
     * stats back end's competition 2555 (ATP Vienna, category ATP) with its season's results.
     */
    @Test
    fun tappingAHotCompetitionOpensItsDetails() {
        val main = AppRun.startToMain()
        val name = openHotCompetitionsUpTo(main, "ATP Finals")
        (name.parent as View).performClick()

        // The app's started-activity queue is shared by its activities: the link screen is the one started now.
        val linkIntent = AppRun.waitFor {
            generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == LinkHandlingActivity::class.java.name }
        }
        val competitionMain = AppRun.openLink(linkIntent)
        val details = AppRun.shownFragment<DravaNiaPagerFragment>(competitionMain).requireView()
        AppRun.waitFor { details.withText("ATP Vienna") }
        AppRun.waitFor { details.withText("Results") }
    }

    /**
     * The Sports tab's filters: Football among the offer's sports, then tomorrow among the calendar's days, show
     * tomorrow's Superliga match (events.json: Rapid - Dinamo), not the tennis of today; a tap on its card (the day
     * list's offer card, eventlist.SportEventsListAdapter) opens the match's details: its teams and its odds; back from
     * them, the day list shows again.
     */
    @Test
    fun theFiltersOpenTomorrowsFootball() {
        val main = AppRun.startToMain()
        val tomorrow = SportEventsCalendarMapper.formatDayLabel(DateTime().withTimeAtStartOfDay().plusDays(1))
        val list = AppRun.openSportsDay(main, "Football", tomorrow)
        AppRun.waitFor { list.shownTextContaining("Superliga") }
        assertNull(list.withText("Sinner J."))
        generateSequence(AppRun.waitFor { list.scrolledTo("Rapid") }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        val details = AppRun.shownFragment<MatchDetailsFragment>(main).requireView()
        AppRun.waitFor { details.withText("Dinamo") }
        AppRun.waitFor { details.withText("Final result") }
        AppRun.waitFor { details.withText("3,10") }

        // Back from the details: the day list shows again, with its match.
        main.onBackPressedDispatcher.onBackPressed()
        val dayList = AppRun.waitFor { main.window.decorView.find<RecyclerView> { it.id == com.norrivia.offer.feature.R.id.recyclerView && it.isShown } }
        AppRun.waitFor { dayList.scrolledTo("Rapid") }
    }

    /** A day picked in the calendar closes the calendar. */
    @Test
    fun pickingADayClosesTheCalendar() {
        val main = AppRun.startToMain()
        val tomorrow = SportEventsCalendarMapper.formatDayLabel(DateTime().withTimeAtStartOfDay().plusDays(1))
        AppRun.openSportsDay(main, "Football", tomorrow)
        val state = org.koin.core.context.GlobalContext.get().get<app.sport.store.SportStateHolder>().store.currentState
        assertEquals(false, state.isCalendarOpen)
    }

    /**
     * The Sports tab's "Competitions" page as the user opens it from the bottom navigation; gives the shown
     * name [competition] of its hot competitions' list (SportCompetitionsAdapter).
     */
    private fun openHotCompetitionsUpTo(main: MainActivity, competition: String): View {
        AppRun.openMainTab(main, MainBottomNavigationItem.SPORTS)
        AppRun.openTab(main.window.decorView, "Competitions")
        return AppRun.waitFor {
            main.window.decorView.find<TextView> {
                it.isShown && it.text.toString() == competition && it.parent?.parent is RecyclerView &&
                    (it.parent.parent as RecyclerView).adapter is SportCompetitionsAdapter
            }
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
