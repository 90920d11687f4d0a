package com.norrivia.sport

import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import app.social.explorefeed.SocialFeedFragment
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The social explore feed (SocialScreenType.EXPLORE_FEED). The home pager shows its explore tab only while the
 * explore feed flag is on, and the flag library serves no flags here (the flag is off), so the feed opens by its
 * key through the navigation provider; it shows the social back end's explore tickets (social.json's "explore"):
 * their authors and picks.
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
        val router = GlobalContext.get().get<NavigationProvider>()
        main.runOnUiThread { router.navigate(main, SocialScreenType.EXPLORE_FEED, null, false) }

        val feed = AppRun.shownFragment<SocialFeedFragment>(main)
        waitFor { feed.requireView().withText("andrei.tipster") }
        waitFor { feed.requireView().withText("Arsenal - Chelsea: 1") }
        waitFor { feed.requireView().withText("maria_odds") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
