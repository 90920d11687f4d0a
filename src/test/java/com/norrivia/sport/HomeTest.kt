package com.norrivia.sport

import androidx.recyclerview.widget.RecyclerView
import app.flow.HomeListAdapter
import app.flow.HomeListItem
import app.home.sections.HomeLiveMatchViewHolder
import com.norrivia.activity.link.LinkHandlingActivity
import android.view.View
import app.matchdetails.MatchDetailsFragment
import com.launchdarkly.sdk.android.T_2
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.shownTextContaining
import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.ui.main.MainActivity
import com.norrivia.sport.ui.main.model.MainBottomNavigationItem
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home tab: the main screen opens on the home list, whose banners come from the content API and whose
 * featured section shows the offer's promoted matches (events.json's `promoted`) and its live section a card
 * per live match.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun homeTabShowsTheBannersOfTheContentApi() {
        val main = AppRun.startToMain()
        AppRun.waitFor { main.window.decorView.withText("Welcome bonus") }
    }

    @Test
    fun homeListShowsTheFeaturedMatchesOfTheOffer() {
        val main = AppRun.startToMain()
        val home = AppRun.waitFor { main.window.decorView.find<RecyclerView> { it.isShown && it.adapter is HomeListAdapter } }
        val adapter = home.adapter as HomeListAdapter
        // The featured section: its header, then the promoted matches of the stand-in's offer.
        AppRun.waitFor { adapter.currentList.firstOrNull { it is HomeListItem.SectionHeader && it.id == "featured_header" } }
        AppRun.waitFor { adapter.currentList.firstOrNull { it is HomeListItem.Event && it.id.startsWith("featured_") && it.event.name == "Arsenal - Chelsea" } }
        home.rowWithText("Arsenal - Chelsea")
    }

    @Test
    fun homeListShowsTheLiveMatchesAsCards() {
        val main = AppRun.startToMain()
        val home = AppRun.waitFor { main.window.decorView.find<RecyclerView> { it.isShown && it.adapter is HomeListAdapter } }
        val adapter = home.adapter as HomeListAdapter
        // The live section (the first commit's LiveEventsMapper): a card per live match of the offer.
        val position = AppRun.waitFor {
            adapter.currentList.indexOfFirst { it is HomeListItem.LiveEvent && it.event.name == "Liverpool - Everton" }.takeIf { it >= 0 }
        }
        home.scrollToPosition(position)
        val card = AppRun.waitFor { home.findViewHolderForAdapterPosition(position) as? HomeLiveMatchViewHolder }
        AppRun.waitFor { card.itemView.withText("Liverpool") }
        AppRun.waitFor { card.itemView.withText("Everton") }
        // Its odds in the app's odds format (CommonConfig, ro-RO): Liverpool's "1" at 1,45.
        AppRun.waitFor { card.itemView.withText("1  1,45") }
    }

    @Test
    fun aTappedBannerOrQuickLinkOpensItsScreen() {
        val main = AppRun.startToMain()
        val home = AppRun.waitFor { main.window.decorView.find<RecyclerView> { it.isShown && it.adapter is HomeListAdapter } }
        // The banner "Daily specials" of content.json links norrivia://tab/sports.
        home.findContainingItemView(home.rowWithText("Daily specials"))!!.performClick()
        linkOpensTab(main, MainBottomNavigationItem.SPORTS)
        // Its quick link "live" links norrivia://tab/live.
        val quickLinks = AppRun.waitFor { (home.adapter as HomeListAdapter).currentList.filterIsInstance<HomeListItem.QuickLinks>().firstOrNull() }
        home.rowWithText(quickLinks.links.single { it.id == "live" }.title.toString()).performClick()
        linkOpensTab(main, MainBottomNavigationItem.LIVE)
    }

    @Test
    fun aSignedOutTapOnABannerForPlayersOffersTheLogin() {
        val main = AppRun.startToMain()
        val home = AppRun.waitFor { main.window.decorView.find<RecyclerView> { it.isShown && it.adapter is HomeListAdapter } }
        // The banner "Welcome bonus" links norrivia://promotions/available, a player's promo hub (HomePresenter.handleDeepLink).
        home.findContainingItemView(home.rowWithText("Welcome bonus"))!!.performClick()
        AppRun.waitFor { main.window.decorView.withText("Log in to place a bet.") }
        AppRun.waitFor { main.window.decorView.withText("Log in") }.performClick()
        AppRun.shownFragment<com.norrivia.user.feature.login.LoginFragment>(main)
    }

    /** A tap on the live match card Liverpool - Everton opens its match details (offer event 1002, BetRadar 50002). */
    @Test
    fun aTappedMatchRowOpensItsMatchDetails() {
        val main = AppRun.startToMain()
        AppRun.homeRow(main) { it is HomeListItem.LiveEvent && it.event.name == "Liverpool - Everton" }.itemView.performClick()

        val details = AppRun.shownFragment<MatchDetailsFragment>(main)
        val args = details.requireArguments().getParcelable<MatchDetailsArgsData>(T_2.ARGS_KEY)!!
        assertEquals(1002L, args.matchInfo.axilisMatchId)
        assertEquals(50002L, args.matchInfo.betRadarMatchId)
        AppRun.waitFor { details.requireView().withText("2 - 1") }
    }

    /**
     * The signed-in player's Explore card (andrei.tipster's ticket of the first public room): "Copy" puts both its
     * picks on the betslip, whose preview shows them; a tap on the card opens the ticket's details (a social ticket,
     * from the ticket service by its id): its picks and total odds.
     */
    @Test
    fun theExploreCardsCopyFillsTheBetslipAndATapOpensTheTicket() {
        val main = AppRun.startToMain()
        AppRun.openSignedInHome(main)
        val isCard = { item: HomeListItem -> item is HomeListItem.Ticket && item.ticket.owner.name == "andrei.tipster" }
        AppRun.waitFor { (AppRun.homeRow(main, isCard) as HomeListAdapter.RowViewHolder).actions.withText("Copy") }.performClick()
        AppRun.waitFor { main.jalveDorState?.takeIf { it.jalveDor.itemCount == 2 } }
        AppRun.waitFor { main.jalvedorPreview?.takeIf { it.visibility == View.VISIBLE }?.shownTextContaining("2 · ") }

        AppRun.homeRow(main, isCard).itemView.performClick()
        val details = AppRun.shownFragment<ticket.details2.TicketDetailsPagerFragment>(main)
        AppRun.waitFor { details.requireView().withText("Arsenal - Chelsea") }
        AppRun.waitFor { details.requireView().withText("Liverpool - Everton") }
        AppRun.waitFor { details.requireView().withText("4,62") }
    }

    /** The link activity that [main] started opens the main screen on [tab]. */
    private fun linkOpensTab(main: MainActivity, tab: MainBottomNavigationItem) {
        val intent = AppRun.waitFor { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == LinkHandlingActivity::class.java.name } }
        val opened = AppRun.openLink(intent)
        AppRun.waitFor { opened.binding.bottomNavigation.takeIf { it.selectedItemId == it.menu.getItem(tab.ordinal).itemId } }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
