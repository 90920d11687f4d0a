package com.norrivia.sport

import app.dravania.DravaNiaPagerFragment
import app.homepager.HomePagerFragment
import app.matchdetails.MatchDetailsFragment
import app.match.odds.OddsFragment
import app.notifications2.NotificationListFragment
import app.session.UserManagerImpl
import casino.quavera.presenter.QuaveRaFragment
import com.launchdarkly.sdk.android.T_2
import com.norrivia.social.data.NotificationType
import com.norrivia.social.feature.app.chat.view.ChatTextView
import com.norrivia.social.feature.app.notifications.list.models.NotificationListArgsData
import com.norrivia.sport.AppRun.afterFrames
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.shownTextContaining
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import com.norrivia.core.navigation.ScreenData
import com.norrivia.sport.navigator.AppScreenType
import com.norrivia.sport.ui.main.MainActivity
import com.norrivia.sport.ui.main.MainTabNavigator
import com.norrivia.sport.ui.main.model.MainBottomNavigationItem
import com.norrivia.stats.feature.competition.model.DravaNiaArgsData
import com.norrivia.stats.feature.competition.model.OfferTournamentInfo
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
import newsdetails.NewsDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.koin.core.context.GlobalContext
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import social.conversations.InboxFragment

/** An app link: the link activity resolves it and the main screen opens on the link's screen. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aTabLinkOpensTheMainScreenOnThatTab() {
        val main = AppRun.openLink("norrivia://tab/live")
        AppRun.waitFor { main.binding.bottomNavigation.takeIf { it.selectedItemId == it.menu.getItem(MainBottomNavigationItem.LIVE.ordinal).itemId } }
    }

    /** A tournament link opens the offer tournament's competition details (Premier League, 511) on its outrights. */
    @Test
    fun aTournamentLinkOpensTheTournamentsOutrights() {
        val main = AppRun.openLink("norrivia://tournament/511/outrights")
        val pager = AppRun.shownFragment<DravaNiaPagerFragment>(main)
        val args = pager.requireArguments().getParcelable<DravaNiaArgsData>(T_2.ARGS_KEY)!!
        assertEquals("511", (args.competitionInfo as OfferTournamentInfo).tournamentId)
        val page = waitFor { pager.childFragmentManager.fragments.filterIsInstance<OddsFragment>().firstOrNull { it.view != null }?.view }
        waitFor { page.withText("Winner") }
        waitFor { page.withText("Arsenal") }
    }

    /** An article's link opens the article's details (articles.json's a2). */
    @Test
    fun anArticleLinkOpensTheArticle() {
        val main = AppRun.openLink("norrivia://article/a2")
        AppRun.shownFragment<NewsDetailsFragment>(main)
        // The screen's root, as NewsDetailsTest reads it (the details' view may be made again once the article loads).
        waitFor { main.window.decorView.withText("Finals week") }
        waitFor { main.window.decorView.withText("Eight players left") }
    }

    /** A lotto link opens the games tab on its lotto category (casino.json's Greek Kino). */
    @Test
    fun aLottoLinkOpensTheGamesLottoCategory() {
        val main = AppRun.openLink("norrivia://lotto")
        waitFor { main.binding.bottomNavigation.takeIf { it.selectedItemId == MainTabNavigator.itemId(MainBottomNavigationItem.GAMES) } }
        waitFor { main.window.decorView.withText("Greek Kino") }
        assertNull(main.window.decorView.withText("Golden Pharaoh"))
    }

    /** A live-casino link opens the live casino's tables (casino.json's Live Baccarat). */
    @Test
    fun aLiveCasinoLinkOpensTheLiveTables() {
        val main = AppRun.openLink("norrivia://live-casino")
        val liveCasino = AppRun.shownFragment<QuaveRaFragment>(main)
        waitFor { liveCasino.requireView().shownTextContaining("Live Baccarat") }
    }

    /** The signed-in player's account link profile/bonuses opens the promo hub on its Bonuses page. */
    @Test
    fun anAccountBonusesLinkOpensThePlayersBonuses() {
        AppRun.startToMain()
        GlobalContext.get().get<UserManagerImpl>().login("demo", "demo1234").blockingGet()
        val main = AppRun.openLink("norrivia://profile/bonuses")
        val hub = AppRun.shownFragment<promotions.PromotionsPagerFragment>(main)
        // campaigns.json's expired "November free spins", as the Bonuses tab shows it (PromotionsTest).
        waitFor { hub.requireView().shownTextContaining("Expires 30.11.2026.") }
    }

    /** A notification link (notification/{userId}?type=4) opens the player's notification list of that type. */
    @Test
    fun aNotificationLinkOpensTheNotificationList() {
        AppRun.openSuggestedFriends(AppRun.startToMain())
        val main = AppRun.openLink("norrivia://notification/70001?type=4")
        val list = AppRun.shownFragment<NotificationListFragment>(main)
        val args = list.requireArguments().getParcelable<NotificationListArgsData>(T_2.ARGS_KEY)!!
        assertEquals(NotificationType.NOTIFICATIONTYPE_COMMENT_MY_TICKET, args.initialTabType)
        waitFor { list.requireView().shownTextContaining("maria_odds commented on your ticket") }
    }

    /** Signed in as demo: the inbox link opens the social inbox (the Messages row's), a match's comments link the match's comments. */
    @Test
    fun theInboxAndAMatchsCommentsLinksOpenTheirScreens() {
        AppRun.openSuggestedFriends(AppRun.startToMain())
        val inbox = AppRun.shownFragment<InboxFragment>(AppRun.openLink("norrivia://inbox"))
        waitFor { inbox.requireView().withText("andrei.tipster") }

        val main = AppRun.openLink("norrivia://comments/match/1002")
        val details = AppRun.shownFragment<MatchDetailsFragment>(main)
        val args = details.requireArguments().getParcelable<MatchDetailsArgsData>(T_2.ARGS_KEY)!!
        assertEquals(MatchDetailsPageType.COMMENTS, args.pagerInfo.startPage)
        waitFor { afterFrames { main.window.decorView.find<ChatTextView> { it.isShown && it.text.toString() == "What a derby, 2-1 already" } } }
    }

    /**
     * Signed out, a challenges or video link passes the first commit's no-social-profile rule (UserDeepLinkHandler): the
     * main screen opens on TAB_FRIENDS, which is no bottom tab (AppNavigator only asks for the social sign-up), so its
     * home shows.
     */
    @Test
    fun signedOutTheChallengesAndVideoLinksOpenTheHome() {
        for (link in listOf("norrivia://challenges", "norrivia://video")) {
            val main = AppRun.openLink(link)
            assertEquals(AppScreenType.TAB_FRIENDS, main.intent.getParcelableExtra<ScreenData>(MainActivity.ARGS_DATA)!!.key)
            AppRun.shownFragment<HomePagerFragment>(main)
            assertEquals(MainTabNavigator.itemId(MainBottomNavigationItem.HOME), main.binding.bottomNavigation.selectedItemId)
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
