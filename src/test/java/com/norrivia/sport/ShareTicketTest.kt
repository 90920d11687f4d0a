package com.norrivia.sport

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.ellalix.EllaLixFragment
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The share-ticket sheet (SocialDialogScreenType.SHARE_TICKET, app.ellalix.EllaLixFragment): in the comments of his
 * ticket 1000000001 the signed-in demo player taps the composer's attach button; the sheet opens over the ticket
 * with its title and his tickets from the tickets back end, one card each, the finished ones first. He picks his won ticket 1000000002 (its
 * card shows FCSB - CFR Cluj), the sheet closes, and the comment he sends carries that ticket: the back end stores
 * it in the thread with the attached ticket's id.
 */
@RunWith(RobolectricTestRunner::class)
class ShareTicketTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aTicketPickedOnTheSheetGoesWithTheComment() {
        val main = AppRun.startToMain()
        AppRun.openTicketComments(main)
        val root = main.window.decorView
        waitFor { root.find<View> { it.isShown && it.contentDescription == "conversationAttachTicket" } }.performClick()

        val sheet = waitFor { main.supportFragmentManager.fragments.filterIsInstance<EllaLixFragment>().firstOrNull { it.view != null } }
        val title = runCatching { waitFor { sheet.binding?.title?.takeIf { it.text.toString() == "Share a ticket" } } }
            .getOrElse { error("The sheet shows no title: '${sheet.binding?.title?.text}', resumed ${sheet.isResumed}") }
        assertTrue("The sheet is not shown: ${hidden(title)}", title.isShown)
        val list = sheet.binding!!.recycler
        runCatching { waitFor { list.adapter?.itemCount?.takeIf { it >= 2 } } }
            .getOrElse { error("The sheet lists ${list.adapter?.itemCount} tickets (adapter ${list.adapter})") }
        val card = runCatching { waitFor { list.withText("FCSB - CFR Cluj") } }.getOrElse {
            val texts = AppRun.allViews(list).filterIsInstance<TextView>().map { "${it.text}/${it.isShown}" }.toList()
            error("No shown card of 1000000002: list ${list.width}x${list.height}, ${list.childCount} rows, texts $texts, ${hidden(list)}")
        }
        // The finished tickets come before the active ones: the won 1000000002 is the first card.
        assertTrue("The first card is not 1000000002", AppRun.allViews(list.getChildAt(0)).any { it === card })
        generateSequence(card) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        waitFor { sheet.takeIf { !it.isAdded } }

        waitFor { root.find<EditText> { it.isShown } }.setText("This one came in")
        waitFor { root.find<View> { it.isShown && it.isEnabled && it.contentDescription == "conversationSendMessage" } }.performClick()
        waitFor {
            AppRun.backEndData("chat").asJsonObject["comments"].asJsonObject["1000000001"].asJsonArray.map { it.asJsonObject }
                .firstOrNull { it["text"].asString == "This one came in" && it["attachedTicketId"]?.asString == "1000000002" }
        }
    }

    /** What keeps [view] from being shown: its first ancestor that is not visible, or its detached window. */
    private fun hidden(view: View): String =
        generateSequence(view) { it.parent as? View }.firstOrNull { it.visibility != View.VISIBLE }
            ?.let { "${it.javaClass.simpleName} ${it.visibility}" } ?: "attached ${view.isAttachedToWindow}"

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
