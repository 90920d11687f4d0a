package com.norrivia.sport

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.explore.deepdive.ExploreFeedDeepDiveFragment
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.jalvedor.JalveDorManager
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The explore feed's deep dive (SocialScreenType.EXPLORE_FEED_DEEP_DIVE): the explore feed's section header
 * ("Popular", its DeepDiveTarget) opens the deep dive of the popular filter, which lists that filter's tickets from
 * the social back end's explore/feed (social.json's "explore"); a ticket's copy button puts its pick on the betslip.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreDeepDiveTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theExploreFeedsSectionHeaderOpensItsDeepDiveWhoseCopiedTicketReachesTheBetslip() {
        val main = AppRun.startToMain()
        val feed = AppRun.openExploreFeed(main)
        (waitFor { feed.requireView().withText("Popular") }.parent as View).performClick()

        val deepDive = AppRun.shownFragment<ExploreFeedDeepDiveFragment>(main)
        waitFor { deepDive.titleView?.text?.toString()?.takeIf { it == "Popular" } }
        waitFor { deepDive.requireView().withText("Arsenal - Chelsea: 1") }
        val pick = waitFor { deepDive.requireView().withText("Liverpool - Everton: 1") }
        val card = pick.parent as LinearLayout
        card.find<TextView> { it.isShown && it.text.toString() == "Copy" }!!.performClick()

        waitFor { GlobalContext.get().get<JalveDorManager>().getJalveDor().takeIf { it.itemCount == 1 } }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
