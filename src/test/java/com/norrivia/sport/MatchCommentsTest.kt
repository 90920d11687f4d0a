package com.norrivia.sport

import android.widget.TextView
import app.session.UserManagerImpl
import com.norrivia.social.feature.app.chat.view.ChatTextView
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.afterFrames
import com.norrivia.sport.AppRun.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * A match's comments: the signed-in player (his social user loaded) opens the live match Liverpool - Everton (offer
 * event 1002) from its home card and its Comments tab (the match details' StatsSocialScreenType.CHAT, opened through
 * the social navigation as the chat screen of the event's comments thread): chat.json's comments of 1002 are listed.
 * He sends one: the back end stores it in the thread, and it is listed.
 */
@RunWith(RobolectricTestRunner::class)
class MatchCommentsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aMatchsCommentsPageListsItsCommentsAndAPostedOne() {
        val main = AppRun.startToMain()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        GlobalContext.get().get<UserManagerImpl>().login("demo", "demo1234").blockingGet()
        var socialUserName: String? = null
        GlobalContext.get().get<SocialUserViewModel>().userStateStream().subscribe { socialUserName = it.user?.username }
        waitFor { socialUserName?.takeIf { it == "demo" } }

        val root = AppRun.openMatchFromHome(main, "Comments")
        waitFor { afterFrames { root.find<ChatTextView> { it.isShown && it.text.toString() == "What a derby, 2-1 already" } } }
        // Its bubble reads it once.
        assertEquals(1, AppRun.allViews(root).count { it is TextView && it.isShown && it.text.toString() == "What a derby, 2-1 already" })
        AppRun.postComment(root, "1002", "Everton will level it")
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
