package com.norrivia.sport

import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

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
        AppRun.openTicketComments(main)
        AppRun.postComment(main.window.decorView, "1000000001", "Everton won't score")
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
