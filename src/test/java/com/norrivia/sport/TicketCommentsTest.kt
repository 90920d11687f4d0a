package com.norrivia.sport

import android.view.View
import android.widget.TextView
import app.session.UserManagerImpl
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.norrivia.social.feature.app.chat.view.ChatTextView
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.afterFrames
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.ui.main.MainTabNavigator
import com.norrivia.sport.ui.main.model.MainBottomNavigationItem
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import social.user.SocialUserViewModel
import java.time.Duration

/**
 * A ticket's comments: the signed-in player (his social user loaded) opens his ticket 1000000001 from the tickets
 * tab; its details pager has a Comments tab beside the bets, which shows the ticket's comments thread from the
 * social back end (chat.json's comments of 1000000001, on the chat screen, read through comments.CommentsInteractor).
 * He writes a comment and sends it: the back end stores it in the thread, and it is listed.
 */
@RunWith(RobolectricTestRunner::class)
class TicketCommentsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aTicketsCommentsTabListsItsCommentsAndAPostedOne() {
        val main = AppRun.startToMain()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        GlobalContext.get().get<UserManagerImpl>().login("demo", "demo1234").blockingGet()
        var socialUserName: String? = null
        GlobalContext.get().get<SocialUserViewModel>().userStateStream().subscribe { socialUserName = it.user?.username }
        waitFor { socialUserName?.takeIf { it == "demo" } }

        val bottomNavigation = waitFor { main.window.decorView.find<BottomNavigationView> { true } }
        bottomNavigation.selectedItemId = MainTabNavigator.itemId(MainBottomNavigationItem.TICKETS)
        val ticketRow = waitFor { main.window.decorView.find<TextView> { it.isShown && it.text.startsWith("1000000001") } }
        generateSequence<View>(ticketRow) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        val tabs = waitFor { main.window.decorView.find<TabLayout> { it.isShown && it.tabCount == 2 } }
        val comments = waitFor { (0 until tabs.tabCount).mapNotNull { tabs.getTabAt(it) }.firstOrNull { it.text == "Comments" } }
        comments.select()

        waitFor { afterFrames { main.window.decorView.find<ChatTextView> { it.isShown && it.text.toString() == "Liverpool at home, easy one" } } }
        AppRun.postComment(main.window.decorView, "1000000001", "Everton won't score")
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
