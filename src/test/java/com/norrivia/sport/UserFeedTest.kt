package com.norrivia.sport

import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import social.feed.ui.UserFeedFragment

/**
 * A user's ticket feed (SocialScreenType.USER_PROFILE_FEED): the signed-in player opens maria_odds's profile from
 * his suggested friends, and its tickets page shows the tickets she shared (social.json's userTickets of 80002):
 * a row with her name above each ticket's card, which shows the ticket's first pick (user-ticket-1: Liverpool -
 * Everton, Final result: 1 at 1.45; user-ticket-2: Arsenal - Chelsea).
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
        waitFor { feed.view?.withText("maria_odds") }
        val list = feed.binding!!.recyclerView
        list.rowWithText("Liverpool - Everton")
        list.rowWithText("Final result: 1")
        list.rowWithText("Arsenal - Chelsea")
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
