package com.norrivia.sport

import androidx.recyclerview.widget.RecyclerView
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.shownTextContaining
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A social notification's buttons (the first commit's NotificationViewHolder and NotificationActionClickListener):
 * parlay.pete asked to follow the player (chat.json's notification n4, social.json's requests); his row in the
 * player's notification list has Approve and Decline, and Approve answers the request at the social back end
 * (friends/follow/request/approve): he follows the player now, the request is gone, and so are the row's buttons.
 * andrei.tipster, whom the player follows, gets no "Follow back" on his row.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationActionsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun approvingAFollowRequestFromItsNotification() {
        val main = AppRun.startToMain()
        val root = AppRun.openNotificationList(main)
        // The request is the list's oldest notification, its last row.
        waitFor { root.shownTextContaining("andrei.tipster started following you") }
        root.find<RecyclerView> { true }!!.rowWithText("parlay.pete asked to follow you")
        waitFor { root.withText("Decline") }
        // The player follows andrei.tipster already: his row offers no "Follow back".
        assertNull(root.withText("Follow back"))
        main.runOnUiThread { root.withText("Approve")!!.performClick() }
        waitFor {
            val social = AppRun.backEndData("social").asJsonObject
            val follows = social.getAsJsonObject("follows").getAsJsonArray("80004")?.map { it.asString }.orEmpty()
            val requests = social.getAsJsonObject("requests").getAsJsonArray("80004").map { it.asString }
            true.takeIf { "70001" in follows && "70001" !in requests }
        }
        // Answered, the request's row keeps no buttons.
        waitFor { true.takeIf { root.withText("Approve") == null && root.withText("Decline") == null } }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
