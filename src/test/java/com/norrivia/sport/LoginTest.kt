package com.norrivia.sport

import app.session.UserManagerImpl
import app.user.model.SuperBetUser
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import com.norrivia.user.feature.login.LoginFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The login: the splash onboarding's "Log in" opens it; the player signs in against the user API. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndTheRightOneSignsThePlayerIn() {
        val splash = AppRun.startSplash()
        waitFor { splash.window.decorView.withText("Log in") }.performClick()
        val login = waitFor { splash.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().firstOrNull { it.binding != null } }
        val binding = login.binding!!
        binding.usernameInput.setText("demo")
        binding.passwordInput.setText("wrong")
        binding.loginButton.performClick()
        waitFor { binding.errorLabel.takeIf { it.isShown && it.text.isNotEmpty() } }
        val userManager = GlobalContext.get().get<UserManagerImpl>()
        assertNull(userManager.currentUser as? SuperBetUser)

        binding.passwordInput.setText("demo1234")
        binding.loginButton.performClick()
        val user = waitFor { userManager.currentUser as? SuperBetUser }
        assertEquals("demo", user.userData.username)
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
