package com.norrivia.sport

import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The social explore feed (SocialScreenType.EXPLORE_FEED), the home pager's "Explore" page with the explore feed flag
 * on (AppRun.openExploreFeed): it shows the social back end's explore tickets (social.json's "explore"): their authors
 * and picks.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreFeedTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theExploreFeedShowsTheBackEndsTickets() {
        val main = AppRun.startToMain()
        val feed = AppRun.openExploreFeed(main)
        waitFor { feed.requireView().withText("andrei.tipster") }
        waitFor { feed.requireView().withText("Arsenal - Chelsea: 1") }
        waitFor { feed.requireView().withText("maria_odds") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
