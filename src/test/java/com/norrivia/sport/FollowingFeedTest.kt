package com.norrivia.sport

import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import jp.FollowingFeedFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The following feed (SocialScreenType.FOLLOWING_FEED): the signed-in player, his social user loaded (as in
 * AppRun.openSuggestedFriends), opens the feed by its key through the navigation provider (in the app it is the home
 * pager's following page): it lists the tickets that the users whom he follows shared on the social back end
 * (andrei.tipster's FCSB - CFR Cluj), not those of the others (maria_odds).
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
        AppRun.openSuggestedFriends(main)
        main.runOnUiThread { GlobalContext.get().get<NavigationProvider>().navigate(main, SocialScreenType.FOLLOWING_FEED, null, false) }

        val feed = AppRun.shownFragment<FollowingFeedFragment>(main)
        waitFor { feed.requireView().withText("andrei.tipster") }
        waitFor { feed.requireView().withText("FCSB - CFR Cluj: Final result 1 (4.25)") }
        assertNull(feed.requireView().withText("maria_odds"))
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
