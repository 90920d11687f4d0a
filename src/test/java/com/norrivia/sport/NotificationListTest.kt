package com.norrivia.sport

import com.norrivia.sport.AppRun.afterFrames
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.shownTextContaining
import com.norrivia.sport.AppRun.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The player's social notifications (UserSocialScreenType.NOTIFICATIONS, the social feature's
 * NOTIFICATION_LIST): the signed-in player, his social user loaded, opens his notification list by his notification
 * link (AppRun.openNotificationList); it shows what the social back end holds for him (chat.json's notifications of 70001), among
 * them andrei.tipster's follow and maria_odds's comment on his ticket, whose row opens that ticket (1000000001) on its
 * comments.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationListTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theNotificationListShowsThePlayersNotifications() {
        val main = AppRun.startToMain()
        val root = AppRun.openNotificationList(main)
        waitFor { root.shownTextContaining("andrei.tipster started following you") }
        val comment = waitFor { root.shownTextContaining("maria_odds commented on your ticket") }
        val window = root.rootView
        generateSequence(comment) { it.parent as? android.view.View }.first { it.hasOnClickListeners() }.performClick()
        waitFor { afterFrames { window.find<com.norrivia.social.feature.app.chat.view.ChatTextView> { it.isShown && it.text.toString() == "Nice pick!" } } }
    }

    /** A player without notifications: the loading ends and the list's empty state shows. */
    @Test
    fun aPlayerWithoutNotificationsSeesTheEmptyState() {
        lateinit var kept: com.google.gson.JsonElement
        AppRun.changeBackEndObject("chat") { kept = it.getAsJsonObject("notifications").remove("70001") }
        try {
            val main = AppRun.startToMain()
            val root = AppRun.openNotificationList(main)
            waitFor { root.findViewById<android.view.View>(com.norrivia.social.feature.R.id.notificationsEmptyView)?.takeIf { it.isShown } }
            check(!root.findViewById<android.view.View>(com.norrivia.social.feature.R.id.notificationsLoadingView).isShown) { "still loading" }
        } finally {
            AppRun.changeBackEndObject("chat") { it.getAsJsonObject("notifications").add("70001", kept) }
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
