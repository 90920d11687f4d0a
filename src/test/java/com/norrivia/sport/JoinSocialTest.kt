package com.norrivia.sport

import android.os.Looper
import android.view.View
import app.daltavex.JoinSocialFragment
import com.norrivia.sport.AppRun.rowWithText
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
import org.robolectric.Shadows.shadowOf
import social.onboarding.JoinSocialFormState
import user.profile.ui.UserSocialFragment
import java.time.Duration

/**
 * Joining social (UserSocialScreenType.JOIN_SOCIAL): a player without a social profile (join.player, added to the
 * back-end stand-in's users) signs in, opens his account details and taps "Join the community"; the join screen
 * shows the onboarding form, and its Join creates his social profile on the social back end under his username,
 * after which the screen closes and his account details show his social header. His account hub's "Social profile"
 * and "Messages" rows open the same join screen.
 */
@RunWith(RobolectricTestRunner::class)
class JoinSocialTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theProfilesJoinRowCreatesTheSocialProfile() {
        val main = AppRun.signInWithoutSocialProfile()
        val account = AppRun.openAccountHub(main, "join.player")
        waitFor { main.window.decorView.withText("Balance") }
        (account.viewBinding!!.accountRecycler.rowWithText("Profile").parent as View).performClick()
        val details = AppRun.shownFragment<UserSocialFragment>(main)
        (details.viewBinding!!.recyclerView.rowWithText("Join the community").parent as View).performClick()

        val join = AppRun.shownFragment<JoinSocialFragment>(main)
        val form = waitFor { join.formState as? JoinSocialFormState }
        assertEquals("Join the community", form.title)
        val root = join.requireView()
        waitFor { root.withText("By joining you accept the Terms of use and the Privacy policy.") }
        waitFor { root.withText("Join") }.performClick()

        // The sign-up waits 2 s before it loads the new profile again.
        val profile = AppRun.socialProfileOf("70009")
        assertEquals("join.player", profile["username"].asString)
        assertEquals("Jana", profile["firstName"].asString)
        assertEquals("Novak", profile["lastName"].asString)
        try {
            waitFor {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                main.window.decorView.withText("Edit profile")
            }
        } catch (e: IllegalStateException) {
            throw AssertionError("join screen: added=${join.isAdded}, form=${join.formState}, message=${join.messageView?.text}", e)
        }
        check(!join.isAdded)
    }

    @Test
    fun theHubsSocialRowsOpenTheJoinScreen() {
        val main = AppRun.signInWithoutSocialProfile()
        val account = AppRun.openAccountHub(main, "join.player")
        waitFor { main.window.decorView.withText("Balance") }
        for (row in listOf("Social profile", "Messages")) {
            (account.viewBinding!!.accountRecycler.rowWithText(row).parent as View).performClick()
            val join = AppRun.shownFragment<JoinSocialFragment>(main)
            assertEquals("Join the community", waitFor { join.formState as? JoinSocialFormState }.title)
            main.onBackPressedDispatcher.onBackPressed()
            waitFor { main.supportFragmentManager.fragments.none { it is JoinSocialFragment }.takeIf { it } }
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
