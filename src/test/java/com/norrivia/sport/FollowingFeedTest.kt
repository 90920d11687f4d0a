package com.norrivia.sport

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

/**
 * The following feed (SocialScreenType.FOLLOWING_FEED), the home pager's "Following" tab: the player signs in, his
 * social user loaded, the home tab shows its tabs ([AppRun.openSignedInHome]) and he taps "Following": it lists the
 * tickets that the users whom he follows shared on the social back end (andrei.tipster's FCSB - CFR Cluj), not those
 * of the others (maria_odds).
 */
@RunWith(RobolectricTestRunner::class)
class FollowingFeedTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theFollowingFeedListsTheTicketsOfTheFollowedUsers() {
        val main = AppRun.startToMain()
        val home = AppRun.openSignedInHome(main)
        AppRun.openTab(home.requireView(), "Following")

        val feed = waitFor { home.childFragmentManager.fragments.filterIsInstance<FollowingFeedFragment>().firstOrNull { it.view?.isShown == true } }
        waitFor { feed.requireView().withText("andrei.tipster") }
        waitFor { feed.requireView().withText("FCSB - CFR Cluj: Final result 1 (4.25)") }
        assertNull(feed.requireView().withText("maria_odds"))
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
