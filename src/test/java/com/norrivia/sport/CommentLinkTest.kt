package com.norrivia.sport

import app.session.UserManagerImpl
import com.norrivia.social.feature.app.chat.view.ChatTextView
import com.norrivia.sport.AppRun.afterFrames
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.waitFor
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
 * A link to one comment (norrivia://comments/comments/{ticketId}?commentId=): the link activity opens the main screen
 * on the ticket's details at its Comments tab, and the chat (chat.json's ten comments of ticket 1000000002, oldest
 * first) opens at that comment, the second, not at the newest as a chat otherwise does.
 */
@RunWith(RobolectricTestRunner::class)
class CommentLinkTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aCommentLinkOpensTheChatAtThatComment() {
        AppRun.startToMain()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        GlobalContext.get().get<UserManagerImpl>().login("demo", "demo1234").blockingGet()
        var socialUserName: String? = null
        GlobalContext.get().get<SocialUserViewModel>().userStateStream().subscribe { socialUserName = it.user?.username }
        waitFor { socialUserName?.takeIf { it == "demo" } }
        val root = AppRun.openLink("norrivia://comments/comments/1000000002?commentId=wc2").window.decorView

        fun shown(text: String) = root.find<ChatTextView> { it.isShown && it.text.toString() == text }
        // The list is laid out at the linked comment: the newest one is out of sight.
        waitFor { afterFrames { shown("Which match was the banker?")?.takeIf { shown("Same picks again tonight?") == null } } }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
