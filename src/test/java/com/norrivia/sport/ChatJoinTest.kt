package com.norrivia.sport

import android.widget.EditText
import com.norrivia.social.feature.app.onboarding.view.DaltaVexView
import com.norrivia.sport.AppRun.afterFrames
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The social onboarding form over a chat (ChatPresenter over the first commit's DaltaVexViewModel): a signed-in
 * player without a social profile opens the live match's Comments page; the chat shows the join form, and its Join
 * creates his social profile with his account's e-mail and names, after which the form is gone and the chat's
 * input shows.
 */
@RunWith(RobolectricTestRunner::class)
class ChatJoinTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aChatShowsTheJoinFormAndItsJoinCreatesTheSocialProfile() {
        val main = AppRun.signInWithoutSocialProfile()
        val root = AppRun.openMatchFromHome(main, "Comments")

        val form = waitFor { afterFrames { root.find<DaltaVexView> { it.isShown && it.uiState != null } } }
        assertEquals("Join the community", form.uiState?.title?.toString())
        waitFor { form.withText("Join") }.performClick()

        val profile = AppRun.socialProfileOf("70009")
        assertEquals("join.player", profile["username"].asString)
        assertEquals("Novak", profile["lastName"].asString)
        // The sign-up loads the new profile again; then the form is gone and he can write in the chat.
        waitFor { afterFrames { form.takeIf { !it.isShown } } }
        waitFor { afterFrames { root.find<EditText> { it.isShown } } }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
