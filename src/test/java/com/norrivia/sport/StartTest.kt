package com.norrivia.sport

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.norrivia.activity.splash.SplashActivity
import com.norrivia.sport.core.SportApplication
import com.norrivia.sport.ui.main.MainActivity
import org.junit.After
import org.koin.core.context.stopKoin
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.file.Files

/** The program's start: the application, the launcher splash with its onboarding, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** The app's onCreate starts Koin for each test; Koin's context outlives the test. */
    @After fun stopKoinOfTheApp() = stopKoin()


    @Test
    fun launcherSplashOnboardingLeadsToTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is SportApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // A first start: after the remote config and the splash's checks, the onboarding offers to explore.
        waitFor { splash.window.decorView.withText("Explore the app") }.performClick()
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(5, main.binding.bottomNavigation.menu.size())
    }

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** The splash waits on background schedulers in real time: idle the main looper until [get] gives a value. */
    private fun <T : Any> waitFor(get: () -> T?): T {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            get()?.let { return it }
            Thread.sleep(100)
        }
        error("timed out")
    }

    companion object {
        private lateinit var server: BackendServer

        @JvmStatic @BeforeClass
        fun startBackEnd() {
            val data = Files.createTempDirectory("backend").toFile()
            File("stubs/backend/data").copyRecursively(data, overwrite = true)
            server = BackendServer.start(data.toPath(), 0)
            System.setProperty("norrivia.remoteConfig.base_url", server.baseUrl())
        }

        @JvmStatic @AfterClass
        fun stopBackEnd() {
            System.clearProperty("norrivia.remoteConfig.base_url")
            server.close()
        }
    }
}
