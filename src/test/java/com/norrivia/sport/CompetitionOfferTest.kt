package com.norrivia.sport

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dravania.DravaNiaPagerFragment
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.shownTextContaining
import com.norrivia.sport.AppRun.withText
import androidx.appcompat.widget.Toolbar
import app.matchdetails.MatchDetailsFragment
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.sport.ui.main.MainActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import competition.offer.presenter.CompetitionOfferListFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A competition's offer (StatsOfferScreenType.COMPETITION_DETAILS_OFFER, competition.offer.presenter.
 * CompetitionOfferListFragment): on the Sports tab's competitions page the user taps the category ATP, then its
 * tournament ATP Finals (sports.json: offer tournament 411); the competition's details open on its offer page, which
 * lists the tournament's events that have not started yet from the offer back end (events.json: Rune H. - Medvedev D.,
 * in three days).
 */
@RunWith(RobolectricTestRunner::class)
class CompetitionOfferTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aTournamentsOfferListsItsEvents() {
        val main = AppRun.startToMain()
        val list = AppRun.openSportsCompetitions(main)
        rowTitled(list, "ATP").performClick()
        rowTitled(list, "ATP Finals").performClick()

        val details = AppRun.shownFragment<DravaNiaPagerFragment>(main)
        val offer = AppRun.waitFor { details.childFragmentManager.fragments.filterIsInstance<CompetitionOfferListFragment>().firstOrNull { it.view != null } }
        // The rows below the list's height are laid out once it scrolls to them.
        val rows = AppRun.waitFor { offer.viewBinding?.recyclerView?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        rows.rowWithText("Rune H.")
        rows.rowWithText("Medvedev D.")
    }

    /**
     * Football's hot competition Superliga (hot-tournaments.json: norrivia://competition/sr:tournament:152/offer; the
     * stats' competition 152, category Romania, offer tournament 521) opens on its offer: the header's category under
     * its toolbar, no row of the first event's radar id, the tournament's events; a tap on a card opens the match's
     * details.
     */
    @Test
    fun aHotCompetitionsOfferOpensItsMatches() {
        val main = AppRun.startToMain()
        val competitionMain = openHotCompetition(main, "Superliga")

        val details = AppRun.shownFragment<DravaNiaPagerFragment>(competitionMain)
        val category = AppRun.waitFor { details.requireView().withText("Romania") }
        assertTrue((category.parent as View).top >= details.requireView().find<Toolbar> { true }!!.bottom)
        val rows = offerRows(details)
        val card = rows.rowWithText("Rapid")
        assertNull(rows.shownTextContaining("sr:match"))
        generateSequence(card) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        val match = AppRun.shownFragment<MatchDetailsFragment>(competitionMain).requireView()
        AppRun.waitFor { match.withText("Dinamo") }
        AppRun.waitFor { match.withText("Final result") }
    }

    /**
     * Football's hot Premier League: a tap on its offer's card Liverpool - Everton (offer event 1002, its args the
     * offer id alone) opens the same details as its home row: the stats' match (sr:match:50002) with its score and
     * Stats tab.
     */
    @Test
    fun anOfferCardOpensTheMatchsStats() {
        val main = AppRun.startToMain()
        val competitionMain = openHotCompetition(main, "Premier League")
        val card = offerRows(AppRun.shownFragment<DravaNiaPagerFragment>(competitionMain)).rowWithText("Liverpool")
        generateSequence(card) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        val match = AppRun.shownFragment<MatchDetailsFragment>(competitionMain).requireView()
        AppRun.waitFor { match.withText("2 - 1") }
        AppRun.waitFor { match.withText("Stats") }
    }

    /** The main screen that a tap on Football's hot competition [name] opens through its link. */
    private fun openHotCompetition(main: MainActivity, name: String): MainActivity {
        (AppRun.waitFor { AppRun.openSportsCompetitions(main, "Football").withText(name) }.parent as View).performClick()
        val link = AppRun.waitFor { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == LinkHandlingActivity::class.java.name } }
        return AppRun.openLink(link)
    }

    /** The rows of the competition [details]' Offer page, once it has some. */
    private fun offerRows(details: DravaNiaPagerFragment): RecyclerView {
        val offer = AppRun.waitFor { details.childFragmentManager.fragments.filterIsInstance<CompetitionOfferListFragment>().firstOrNull { it.view != null } }
        return AppRun.waitFor { offer.viewBinding?.recyclerView?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
    }

    /** The row of [list] whose title (its first text, with no subtitle shown) is [title]: a category's or a tournament's. */
    private fun rowTitled(list: RecyclerView, title: String): View = AppRun.waitFor {
        list.find<TextView> { text ->
            val row = text.parent as? ViewGroup
            text.isShown && text.text.toString() == title && row != null && row.getChildAt(0) === text &&
                (row.childCount < 2 || !row.getChildAt(1).isShown)
        }?.parent as View?
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
