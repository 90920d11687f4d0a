package com.norrivia.sport

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.afterFrames
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import java.time.Duration
import tracking.AnalyticsTracker
import com.norrivia.social.feature.app.chat.view.ChatInputView
import com.norrivia.social.feature.app.chat.view.ChatTextView

/**
 * A direct chat (SocialScreenType.CHAT: app.chat.bind.ChatFragment with ChatPresenter), from the program's start: the
 * signed-in player opens maria_odds's profile from his suggested friends (AppRun.openSocialProfile) and taps its
 * "send message" button, which the profile offers while private chats are on (the "super-social.private-chat" flag,
 * which the stand-in serves on). The chat with her opens with the message that
 * the social back end holds (chat.json's chat-70001-80002: "Good luck tonight!"); the player writes one and sends
 * it, and it comes back in the list from the back end. The rows are the first commit's message rows, whose long
 * press (on the bubble, or a touch held on its text) opens the message's menu (answer, copy) and is logged through
 * the chat's presenter (its analytics click); the loaded chat's toolbar offers to report or block her.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aProfilesSendMessageButtonOpensTheChatAndASentMessageIsListed() {
        val main = AppRun.startToMain()
        // The analytics events that the app sends from here on (the chat's presenter takes its logger when it opens).
        val events = java.util.concurrent.CopyOnWriteArrayList<String>()
        val tracker = GlobalContext.get().get<AnalyticsTracker>()
        loadKoinModules(module {
            single<AnalyticsTracker> {
                object : AnalyticsTracker by tracker {
                    override fun logEvent(eventName: String, bundle: Bundle?) {
                        events += eventName
                        tracker.logEvent(eventName, bundle)
                    }
                }
            }
        })
        val profile = AppRun.openSocialProfile(main, "maria_odds")
        val header = waitFor { profile.binding?.profileHeaderView?.binding?.takeIf { it.secondaryActionButton.isShown } }
        header.secondaryActionButton.performClick()

        val chat = waitFor { main.supportFragmentManager.fragments.firstOrNull { it.isChat() && it.view != null } }
        val root = chat.requireView()
        // The list takes the messages 200 ms after they are drawn. Each row is the first commit's message row
        // (app.chat.ChatMessageViewHolder): the text in its ChatTextView, in a bubble whose long press opens the
        // message's menu.
        val message = waitFor { afterFrames { root.find<ChatTextView> { it.isShown && it.text.toString() == "Good luck tonight!" } } }
        // The bubble reads it once (the row's plain text view shows how long ago it was written).
        assertEquals(1, AppRun.allViews(root).count { it is TextView && it.isShown && it.text.toString() == "Good luck tonight!" })
        val bubble = generateSequence(message.parent as? View) { it.parent as? View }.first { it.id == R.id.contentContainer }
        assertTrue(bubble.performLongClick())
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        val shown = (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() }
        assertEquals(listOf("Reply", "Copy"), shown)
        // Opening the message's menu is logged through the chat's presenter (app.chat.bind.SendUserEventAction).
        waitFor { events.firstOrNull { it == "CommentOptionsClick" } }
        val bubbleMenu = ShadowPopupMenu.getLatestPopupMenu()
        bubbleMenu.dismiss()
        // A touch held on the message's text itself (past the long-press timeout) opens its menu too.
        val downTime = SystemClock.uptimeMillis()
        message.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        message.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5f, 5f, 0))
        assertNotSame("a long press on the message's text opens no menu", bubbleMenu, ShadowPopupMenu.getLatestPopupMenu())
        ShadowPopupMenu.getLatestPopupMenu().dismiss()
        // The loaded direct chat went through the screen's handleUiModel: its toolbar reports or blocks her.
        waitFor { root.find<Toolbar> { it.menu.findItem(R.id.chatReportUser)?.isVisible == true } }

        // The signed-in player's input takes text (its hint invites a comment, not the login).
        val input = waitFor { root.find<EditText> { it.isShown && it.isEnabled && it.hint?.toString() == "Write a message" } }
        // The input bar takes its colour from the theme, not the black of an unknown attribute, so its text reads.
        val bar = generateSequence(input.parent as? View) { it.parent as? View }.first { it is ChatInputView }
        assertNotEquals(Color.BLACK, (bar.background as ColorDrawable).color)
        input.setText("See you at the match")
        waitFor { root.find<View> { it.isShown && it.contentDescription == "conversationSendMessage" } }.performClick()
        waitFor { afterFrames { root.withText("See you at the match") } }
        assertEquals("", input.text.toString())
    }

    @Test
    fun aReplySentFromTheMessagesMenuQuotesTheMessage() {
        val main = AppRun.startToMain()
        val profile = AppRun.openSocialProfile(main, "maria_odds")
        waitFor { profile.binding?.profileHeaderView?.binding?.takeIf { it.secondaryActionButton.isShown } }.secondaryActionButton.performClick()
        val root = waitFor { main.supportFragmentManager.fragments.firstOrNull { it.isChat() && it.view != null } }.requireView()
        val message = waitFor { afterFrames { root.find<ChatTextView> { it.isShown && it.text.toString() == "Good luck tonight!" } } }
        // The message's menu: Reply quotes it in the composer; what is sent then answers it.
        assertTrue(generateSequence(message.parent as? View) { it.parent as? View }.first { it.id == R.id.contentContainer }.performLongClick())
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick((0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title.toString() == "Reply" })
        waitFor { root.find<EditText> { it.isShown && it.isEnabled && it.hint?.toString() == "Write a message" } }.setText("Thanks, you too")
        waitFor { root.find<View> { it.isShown && it.contentDescription == "conversationSendMessage" } }.performClick()
        val sent = waitFor {
            AppRun.backEndData("chat").asJsonObject.getAsJsonObject("messages").getAsJsonArray("chat-70001-80002")
                .map { it.asJsonObject }.firstOrNull { it.get("text").asString == "Thanks, you too" }
        }
        assertEquals("m4", sent.getAsJsonObject("reply")?.get("chatMessageId")?.asString)
    }

    private fun Fragment.isChat() = javaClass.name == "app.chat.bind.ChatFragment"

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
