package com.norrivia.sport

import android.view.View
import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import jp.FollowingFeedFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import social.feed.ui.UserFeedFragment

/**
 * The following feed (SocialScreenType.FOLLOWING_FEED), the home pager's "Following" tab: the player signs in, his
 * social user loaded, the home tab shows its tabs ([AppRun.openSignedInHome]) and he taps "Following": it lists the
 * tickets that the users whom he follows shared on the social back end (andrei.tipster's FCSB - CFR Cluj), not those
 * of the others (maria_odds). A tap on his name opens his profile, whose tickets page lists that ticket; a tap on its card
 * opens the ticket's details (a social ticket, from the ticket service by its id): its pick and total odds.
 */
@RunWith(RobolectricTestRunner::class)
class FollowingFeedTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theFollowingFeedListsTheTicketsOfTheFollowedUsersAndTheirProfilesTicketsOpen() {
        val main = AppRun.startToMain()
        val home = AppRun.openSignedInHome(main)
        AppRun.openTab(home.requireView(), "Following")

        val feed = waitFor { home.childFragmentManager.fragments.filterIsInstance<FollowingFeedFragment>().firstOrNull { it.view?.isShown == true } }
        waitFor { feed.requireView().withText("andrei.tipster") }
        waitFor { feed.requireView().withText("FCSB - CFR Cluj: Final result 1 (4.25)") }
        assertNull(feed.requireView().withText("maria_odds"))

        tap(feed.requireView().withText("andrei.tipster")!!)
        val profile = AppRun.shownFragment<app.social.profile2.SocialProfileFragment>(main)
        val tickets = waitFor { profile.childFragmentManager.fragments.filterIsInstance<UserFeedFragment>().firstOrNull { it.view != null } }
        tap(tickets.binding!!.recyclerView.rowWithText("FCSB - CFR Cluj"))
        val details = AppRun.shownFragment<ticket.details2.TicketDetailsPagerFragment>(main)
        waitFor { details.requireView().withText("FCSB - CFR Cluj") }
        waitFor { details.requireView().withText("Total odds") }
    }

    /** A tap on [view]: its nearest clickable ancestor, itself included, takes it. */
    private fun tap(view: View) = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
