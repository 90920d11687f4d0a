package com.norrivia.sport

import com.norrivia.sport.AppRun.find
import com.norrivia.sport.ui.main.MainActivity
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import androidx.recyclerview.widget.RecyclerView
import app.flow.HomeListAdapter
import app.flow.HomeListItem
import app.flow.RoomsListClick
import com.norrivia.social.feature.app.rooms.list.RoomsListFragment
import social.rooms.pager.RoomPagerFragment
import com.norrivia.social.feature.app.rooms.pager.models.RoomPageType
import com.norrivia.social.feature.app.rooms.tickets.models.SocialRoomTicketsArgData
import fragmentbase.FragmentStateAdapterBase
import org.junit.Assert.assertEquals
import roommodels.RoomPage
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import roomtickets.SocialRoomTicketsFragment
import tickets.TicketItem
import org.robolectric.RobolectricTestRunner

/**
 * The social rooms list (SocialScreenType.ROOMS_LIST): the home list shows the public betting rooms of the
 * social back end (social.json's rooms) under its rooms header; tapping the header (RoomsListClick) opens the
 * rooms list, whose rows show the rooms' names; tapping a room's row opens its pager (SocialScreenType.ROOM),
 * titled with the room's name, whose first page is the room's tickets.
 */
@RunWith(RobolectricTestRunner::class)
class RoomsListTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theHomesRoomsHeaderOpensTheRoomsList() {
        val main = openRoomsList()

        val list = AppRun.shownFragment<RoomsListFragment>(main)
        waitFor { list.requireView().withText("Premier League Room") }
        waitFor { list.requireView().withText("Tennis Talk") }
    }

    @Test
    fun aTappedRoomOpensItsPager() {
        val main = openRoomsList()
        tapTheRoom(main)

        // The room's pager (SocialScreenType.ROOM) is titled with the room's name, and its first page is
        // the room's tickets (SocialScreenType.ROOM_TICKETS for this room).
        val pager = AppRun.shownFragment<RoomPagerFragment>(main)
        waitFor { pager.requireView().withText("Premier League Room") }
        val page = waitFor { (pager.pagerAdapter as? FragmentStateAdapterBase)?.pages?.firstOrNull() as? RoomPage }
        assertEquals(RoomPageType.TICKETS, page.pageType)
        assertEquals(SocialRoomTicketsArgData("room-premier-league", "Premier League Room"), page.args)
    }

    @Test
    fun aRoomsTicketsPageShowsItsTicketsAndATapOpensOne() {
        val main = openRoomsList(signedIn = true)
        tapTheRoom(main)

        // The pager's first page is the room's tickets (SocialRoomTicketsFragment): social.json's
        // roomTickets of the room, a ticket (room-ticket-1) shared by andrei.tipster, whose row shows
        // his name above the ticket's card; a tap on the card opens the ticket's details, its picks.
        val pager = AppRun.shownFragment<RoomPagerFragment>(main)
        val tickets = waitFor { pager.childFragmentManager.fragments.filterIsInstance<SocialRoomTicketsFragment>().firstOrNull() }
        waitFor { tickets.view?.withText("andrei.tipster") }
        val shown = tickets.shownItems.mapNotNull { it.data as? TicketItem }.map { it.ticketId }
        assertEquals(listOf("room-ticket-1"), shown)
        generateSequence(tickets.requireView().withText("Arsenal - Chelsea")) { it.parent as? android.view.View }.first { it.hasOnClickListeners() }.performClick()
        val details = AppRun.shownFragment<ticket.details2.TicketDetailsPagerFragment>(main)
        waitFor { details.requireView().withText("Liverpool - Everton") }
    }

    @Test
    fun aCompetitionRoomsStatsItemOpensTheCompetitionsDetails() {
        val main = openRoomsList()
        tapTheRoom(main)

        // The Premier League Room follows a competition (social.json: its stats id br:competition:17), so its
        // toolbar's stats item opens that competition's details (SocialStatsScreenType.COMPETITION_DETAILS).
        val pager = AppRun.shownFragment<RoomPagerFragment>(main)
        waitFor { pager.presenterDelegate.value.let { it as social.rooms.pager.RoomPagerPresenter }.pagerData?.roomDetails?.dravaNiaArgs }
        val toolbar = waitFor { pager.requireView().find<androidx.appcompat.widget.Toolbar> { true } }
        main.runOnUiThread { toolbar.menu.performIdentifierAction(com.norrivia.social.feature.R.id.competition_stats, 0) }

        val details = AppRun.shownFragment<app.dravania.DravaNiaPagerFragment>(main)
        waitFor { details.view?.withText("Premier League") }
    }

    /** Starts the app, signs the player in on the login screen if [signedIn], and taps the home list's rooms header. */
    private fun openRoomsList(signedIn: Boolean = false): MainActivity {
        val main = AppRun.startToMain()
        if (signedIn) AppRun.signInOnTheLoginScreen(main)
        val home = waitFor { main.window.decorView.find<RecyclerView> { it.isShown && it.adapter is HomeListAdapter } }
        val adapter = home.adapter as HomeListAdapter
        val header = waitFor {
            adapter.currentList.indexOfFirst { (it as? HomeListItem.SectionHeader)?.action == RoomsListClick }.takeIf { it >= 0 }
        }
        home.scrollToPosition(header)
        waitFor { home.findViewHolderForAdapterPosition(header) }.itemView.performClick()
        return main
    }

    /** Taps the Premier League Room's row of the shown rooms list. */
    private fun tapTheRoom(main: MainActivity) {
        val list = AppRun.shownFragment<RoomsListFragment>(main)
        waitFor { list.requireView().withText("Premier League Room") }.let { row ->
            generateSequence(row) { it.parent as? android.view.View }.first { it.parent is RecyclerView }.performClick()
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
