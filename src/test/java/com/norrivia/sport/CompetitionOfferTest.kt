package com.norrivia.sport

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dravania.DravaNiaPagerFragment
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.rowWithText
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
