package com.norrivia.sport

import androidx.compose.ui.semantics.SemanticsActions
import androidx.recyclerview.widget.ItemTouchHelper
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.feature.app.melbetor.model.MelbeTorArgsData
import com.norrivia.social.feature.app.melbetor.model.MelbeTorSelectedFilter
import com.norrivia.social.feature.app.melbetor.view.BetSwipeFragment
import com.norrivia.sport.ui.main.model.MainBottomNavigationItem
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.jalvedor.JalveDorManager
import jp.FollowingFeedFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Bet swipe (SocialScreenType.BET_SWIPE): with the bet swipe flag ("super-social.melbetor") on, the signed-in
 * player's social home ("Following") shows the bet swipe banner, counting the social back end's trending selections
 * (two); a tap opens their cards (who picked it, the match); a card swiped right puts its odd on the betslip
 * (Arsenal - Chelsea "1", 1001-1-1), one swiped left is skipped (FCSB - CFR Cluj "X" stays off it), and then no
 * card is left: the empty state shows.
 */
@RunWith(RobolectricTestRunner::class)
class BetSwipeTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theBannerOpensTheCardsAndARightSwipePutsThePickOnTheBetslip() {
        val main = AppRun.startToMain()
        val home = AppRun.openSignedInHome(main)
        AppRun.openTab(home.requireView(), "Following")
        val feed = waitFor { home.childFragmentManager.fragments.filterIsInstance<FollowingFeedFragment>().firstOrNull { it.view?.isShown == true } }
        val banner = waitFor { AppRun.composeNode(feed.requireView(), "Bet swipe: 2 picks of the community") }
        AppRun.click(generateSequence(banner) { it.parent }.first { SemanticsActions.OnClick in it.config })

        val swipe = AppRun.shownFragment<BetSwipeFragment>(main)
        val cards = swipe.binding!!.recyclerView
        waitFor { cards.takeIf { it.isShown && it.adapter?.itemCount == 2 } }
        waitFor { cards.withText("@andrei.tipster") }
        waitFor { cards.withText("Arsenal - Chelsea") }

        val manager = GlobalContext.get().get<JalveDorManager>()
        swipe.swipeCallback.onSwiped(waitFor { cards.findViewHolderForAdapterPosition(0) }, ItemTouchHelper.RIGHT)
        waitFor { manager.getJalveDor().takeIf { "1001-1-1" in it.itemsUuidsOrEmpty } }

        val next = waitFor { cards.findViewHolderForAdapterPosition(0)?.takeIf { it.itemView.withText("FCSB - CFR Cluj") != null } }
        swipe.swipeCallback.onSwiped(next, ItemTouchHelper.LEFT)
        waitFor { swipe.emptyView?.takeIf { it.isShown } }
        assertFalse("1003-1-X" in manager.getJalveDor().itemsUuidsOrEmpty)
    }

    /**
     * The Live tab's match list (offer.matchlist.MatchListFragment) shows the same banner over its events while the
     * flag is on for a player with a social user; a tap opens bet swipe through the offer's route
     * (OfferSocialScreenType.BET_SWIPE) with the list's filter: the page of every sport, so every sport's picks.
     */
    @Test
    fun theLiveListsBannerOpensBetSwipeOnTheListsSport() {
        val main = AppRun.startToMain()
        AppRun.openSignedInHome(main)
        AppRun.openMainTab(main, MainBottomNavigationItem.LIVE)
        val list = waitFor { main.supportFragmentManager.fragments.filterIsInstance<offer.matchlist.MatchListFragment>().firstOrNull { it.view?.isShown == true } }
        waitFor { list.requireView().withText("Liverpool") }
        val banner = waitFor { AppRun.composeNode(list.requireView(), "Bet swipe: 2 picks of the community") }
        AppRun.click(generateSequence(banner) { it.parent }.first { SemanticsActions.OnClick in it.config })

        val swipe = AppRun.shownFragment<BetSwipeFragment>(main)
        assertEquals(MelbeTorSelectedFilter.All, swipe.requireArguments().getParcelable<MelbeTorArgsData>(T_2.ARGS_KEY)!!.selectedFilter)
        waitFor { swipe.binding!!.recyclerView.takeIf { it.isShown && it.adapter?.itemCount == 2 } }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
