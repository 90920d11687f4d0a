package com.norrivia.sport

import android.os.Looper
import android.view.View
import com.norrivia.social.feature.app.chat.view.ChatTextView
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The social inbox (SocialScreenType.INBOX, social.conversations.InboxFragment over the first commit's
 * ConversationsMapper): the account hub's "Messages" row lists the player's conversations (chat.json's chats of
 * the demo player 70001, with andrei.tipster and maria_odds; the one he was only invited to is a request, not
 * listed), andrei.tipster's with its unread message's badge; a tap on maria_odds opens their direct chat with
 * its message.
 */
@RunWith(RobolectricTestRunner::class)
class InboxTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theInboxListsTheConversationsAndOpensOne() {
        val main = AppRun.startToMain()
        val inbox = AppRun.openInbox(main).requireView()
        val andrei = waitFor { inbox.withText("andrei.tipster") }
        check(inbox.withText("goalhunter") == null) { "a message request is listed among the messages" }
        check((andrei.parent.parent as View).withText("1") != null) { "andrei.tipster's unread message has no badge" }
        generateSequence(waitFor { inbox.withText("maria_odds") }.parent as? View) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()

        val chat = waitFor { main.supportFragmentManager.fragments.firstOrNull { it.javaClass.name == "app.chat.bind.ChatFragment" && it.view != null } }
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            chat.requireView().find<ChatTextView> { it.isShown && it.text.toString() == "Good luck tonight!" }
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
