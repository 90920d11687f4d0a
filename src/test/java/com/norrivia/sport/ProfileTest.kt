package com.norrivia.sport

import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.AppRun.shownTextContaining
import com.norrivia.sport.AppRun.rowWithText
import android.view.View
import com.norrivia.sport.AppRun.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import user.profile.ui.UserSocialFragment

/**
 * The player's profile (PROFILE): the player signs in (demo/demo1234 against the back-end
 * stand-in), opens the account hub and taps its Profile row; the profile shows its title and the
 * account details of the player (username, name, email, currency), after the social header or the
 * invitation to join social.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theAccountHubsProfileRowOpensTheProfileWithThePlayersDetails() {
        val main = AppRun.startToMain()
        AppRun.waitFor { main.window.decorView.shownTextContaining("Welcome bonus") }

        AppRun.signInOnTheLoginScreen(main)

        val account = AppRun.openAccountHub(main)
        waitFor { main.window.decorView.withText("Balance") }
        val accountList = account.viewBinding!!.accountRecycler
        (accountList.rowWithText("Profile").parent as View).performClick()

        val profile = AppRun.shownFragment<UserSocialFragment>(main)
        val root = profile.requireView()
        try {
            // The title reaches the screen as its view model (the toolbar title of the app bar).
            check(waitFor { profile.viewModel }.title.toString() == "Account details")
            val list = profile.viewBinding!!.recyclerView
            list.rowWithText("Username")
            list.rowWithText("demo")
            list.rowWithText("Demo Player")
            list.rowWithText("demo@example.test")
            list.rowWithText("RON")
            // The top row is the social profile's header or, without one, the invitation to join.
            // (The demo player has a social profile in the back-end stand-in.)
            list.rowWithText("Edit profile")
        } catch (e: IllegalStateException) {
            throw AssertionError("profile rows: ${profile.lastListData}; model: ${profile.lastViewModel}", e)
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
