package com.norrivia.sport

import android.os.Bundle
import app.jalvedor.UserSessionProvider
import app.session.UserManagerImpl
import app.user.model.SuperBetUser
import com.norrivia.activity.splash.SplashActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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

    /** The player leaves the app while his login runs: on coming back the app has not crashed, the login has closed, he is signed in. */
    @Test
    fun aLoginThatEndsInTheBackgroundClosesWhenThePlayerComesBack() {
        // The program's start (as AppRun.startSplash), keeping the splash's controller.
        AppRun.deviceUp()
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val splash = AppRun.started(controller.setup())
        waitFor { splash.window.decorView.withText("Log in") }.performClick()
        val login = waitFor { splash.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().firstOrNull { it.binding != null } }
        val binding = login.binding!!
        binding.usernameInput.setText("demo")
        binding.passwordInput.setText("demo1234")
        binding.loginButton.performClick()

        // The app goes to the background (its state saved) before the response is handled; then the response arrives.
        controller.pause().stop().saveInstanceState(Bundle())
        waitFor { (!login.presenter.loginInProgress).takeIf { it } }
        controller.restart().start().resume()

        waitFor { splash.supportFragmentManager.fragments.none { it is LoginFragment }.takeIf { it } }
        val user = GlobalContext.get().get<UserManagerImpl>().currentUser as? SuperBetUser
        assertEquals("demo", user?.userData?.username)
    }

    /**
     * The back end ends demo's session (his social profile loaded) while the app is away; back, the app signs him out
     * and news.player signs in: the user session's state is news.player's, without demo's social profile.
     */
    @Test
    fun anotherPlayerSigningInGetsNotTheFormerPlayersSocialProfile() {
        val controller = AppRun.startToMainController()
        val main = controller.get()
        AppRun.openSignedInHome(main)

        controller.pause().stop()
        AppRun.changeBackEndData("sessions") { sessions -> while (sessions.size() > 0) sessions.remove(0) }
        controller.restart().start().resume()
        val userManager = GlobalContext.get().get<UserManagerImpl>()
        waitFor { userManager.currentUser.takeIf { it.isLoggedOut } }
        AppRun.submitLogin(main, "news.player", "news1234")
        waitFor { userManager.currentUser.takeIf { it.userId == "70003" } }

        val state = GlobalContext.get().get<UserSessionProvider>().combinedUserState().blockingFirst()
        assertEquals("70003", state.userId)
        assertNull(state.socialUser)
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
