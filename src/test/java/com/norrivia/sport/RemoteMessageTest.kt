package com.norrivia.sport

import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import remotemessage.ui.PopupMessageDialogFragment

/**
 * A popup message (POPUP_MESSAGE): a player with a waiting message (users.json's news.player) signs in on the main
 * screen; his message, loaded from the back-end stand-in, is queued by the main screen and shown over it; its OK
 * closes it.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteMessageTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun thePlayersPopupMessageShowsOverTheMainScreen() {
        val main = AppRun.startToMain()
        AppRun.submitLogin(main, "news.player", "news1234")
        val dialog = AppRun.shownFragment<PopupMessageDialogFragment>(main)
        val root = dialog.requireView()
        waitFor { root.withText("Double odds weekend") }
        waitFor { root.withText("Bet on Saturday's derby at double odds.") }
        waitFor { root.withText("OK") }.performClick()
        waitFor { main.supportFragmentManager.fragments.none { it is PopupMessageDialogFragment }.takeIf { it } }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
