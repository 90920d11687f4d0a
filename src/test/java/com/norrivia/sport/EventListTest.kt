package com.norrivia.sport

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.flow.HomeListAdapter
import app.flow.HomeListItem
import app.matchlist.MatchListFragment
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import listdata.BaseViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The event list (OfferScreenType.EVENT_LIST, app.matchlist.MatchListFragment): the home list's featured header
 * ("see all") opens it, and it lists the featured events, the offer's promoted matches (events.json's `promoted`).
 */
@RunWith(RobolectricTestRunner::class)
class EventListTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun seeAllOfTheFeaturedSectionListsTheFeaturedEvents() {
        val main = AppRun.startToMain()
        val home = waitFor { main.window.decorView.find<RecyclerView> { it.isShown && it.adapter is HomeListAdapter } }
        val adapter = home.adapter as HomeListAdapter
        val position = waitFor {
            adapter.currentList.indexOfFirst { it is HomeListItem.SectionHeader && it.id == "featured_header" }.takeIf { it >= 0 }
        }
        home.scrollToPosition(position)
        waitFor { home.findViewHolderForAdapterPosition(position) }.itemView.performClick()

        val list = AppRun.shownFragment<MatchListFragment>(main)
        // The presenter's rows (not the empty screen of a failed stream).
        val shown = waitFor { list.lastListData ?: list.emptyScreen }
        assertTrue("no rows: $shown", (shown as? BaseViewModel)?.items.orEmpty().isNotEmpty())
        val events = waitFor { list.getPullFilterRecyclerView() }
        waitFor { events.withText("Arsenal") }
        waitFor { events.withText("Chelsea") }
        // Its card shows the picks of its main market (Final result: 1, X, 2), not those of its other market (Total goals).
        waitFor { events.find<TextView> { it.isShown && Regex("X\\s+3[.,]40").matches(it.text) } }
        assertNull(events.find<TextView> { it.isShown && it.text.startsWith("Over") })
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
