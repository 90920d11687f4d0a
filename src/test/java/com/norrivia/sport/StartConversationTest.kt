package com.norrivia.sport

import android.os.Looper
import android.view.View
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import com.norrivia.social.feature.app.chat.view.ChatTextView
import com.norrivia.sport.AppRun.find
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import social.startconversation.StartConversationFragment
import java.time.Duration

/**
 * Starting a conversation (social.startconversation.StartConversationFragment, SocialScreenType.START_CONVERSATION):
 * the signed-in player, his social user loaded, taps the new-conversation button of his inbox (the account hub's
 * "Messages" row, UserSocialScreenType.CHAT); the pager opens, titled "New message", with its "Connections" and "Suggestions"
 * tabs; the connections tab lists the user whom he follows (social.json: andrei.tipster), and a tap on him opens
 * their direct chat (SocialScreenType.CHAT) with the messages that the back end holds (chat.json's
 * chat-70001-80001).
 */
@RunWith(RobolectricTestRunner::class)
class StartConversationTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theMessagesRowStartsAConversationWithAChosenConnection() {
        val main = AppRun.startToMain()
        val inbox = AppRun.openInbox(main).requireView()
        waitFor { inbox.find<View> { it.isShown && it.contentDescription == "New conversation" } }.performClick()

        val start = AppRun.shownFragment<StartConversationFragment>(main)
        val root = start.requireView()
        waitFor { root.withText("New message") }
        waitFor { root.withText("Connections") }
        waitFor { root.withText("Suggestions") }
        val friend = waitFor { root.withText("andrei.tipster") }
        generateSequence(friend.parent as? View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        val chat = waitFor { main.supportFragmentManager.fragments.firstOrNull { it.javaClass.name == "app.chat.bind.ChatFragment" && it.view != null } }
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            chat.requireView().find<ChatTextView> { it.isShown && it.text.toString() == "Did you see the derby odds?" }
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
