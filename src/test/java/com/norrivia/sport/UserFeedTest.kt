package com.norrivia.sport

import com.norrivia.sport.AppRun.waitFor
import com.norrivia.core.list.CommonAdapterItem
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import social.feed.ui.UserFeedFragment
import tickets.TicketItem

/**
 * A user's ticket feed (SocialScreenType.USER_PROFILE_FEED): the signed-in player opens maria_odds's profile from
 * his suggested friends, and its tickets page shows the tickets she shared (social.json's userTickets of 80002,
 * user-ticket-1 and user-ticket-2) in its list.
 */
@RunWith(RobolectricTestRunner::class)
class UserFeedTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aUsersProfileShowsHisTicketsFeed() {
        val main = AppRun.startToMain()
        val profile = AppRun.openSocialProfile(main, "maria_odds")
        val feed = waitFor { profile.childFragmentManager.fragments.filterIsInstance<UserFeedFragment>().firstOrNull { it.view != null } }
        val shown = waitFor {
            (feed.lastListData as? List<*>)?.filterIsInstance<CommonAdapterItem>()
                ?.mapNotNull { it.data as? TicketItem }?.map { it.ticketId }?.takeIf { it.isNotEmpty() }
        }
        assertEquals(listOf("user-ticket-1", "user-ticket-2"), shown)
        // The feed's list holds those rows (a user row and a card for each ticket, between spacers).
        val list = feed.binding!!.recyclerView
        assertEquals((feed.lastListData as List<*>).size, list.adapter!!.itemCount)
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
