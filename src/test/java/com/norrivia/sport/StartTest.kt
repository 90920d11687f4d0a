/*
 * Runs the app under Robolectric from the splash to the main screen and checks two ways the splash
 * halts: a mobile network country outside the allowed ones, and the online flag switched off while
 * the main screen is up. Each test drives the app through AppRun helpers against a back end that
 * the companion starts once before the class and stops after it.
 */
package com.norrivia.sport

import android.telephony.TelephonyManager
import com.norrivia.activity.splash.SplashActivity
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.core.SportApplication
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The program's start: the application, the launcher splash with its onboarding, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** The app's onCreate starts Koin for each test; Koin's context outlives the test. */
    @After fun stopKoinOfTheApp() {
        // Activities close before Koin stops, so their teardown still runs with this test's Koin
        // context.
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun launcherSplashOnboardingLeadsToTheMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is SportApplication)
        val main = AppRun.startToMain()
        // Five bottom navigation items show that the main screen came up with its full menu.
        assertEquals(5, main.binding.bottomNavigation.menu.size())
    }

    @Test
    fun onAMobileNetworkOutsideTheAllowedCountriesTheSplashStopsWithTheGeoblockingError() {
        // The country is set before the splash starts, so the splash reads "de" on its first
        // check.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("de")
        val splash = AppRun.startSplash()
        AppRun.waitFor { splash.window.decorView.withText("The app is not available in your location.") }
        // No onboarding: the splash stopped before it.
        assertNull(splash.window.decorView.withText("Explore the app"))
    }

    @Test
    fun withTheOnlineFlagOffTheMainScreenReturnsToTheSplashWhichStopsWithTheMaintenanceError() {
        val main = AppRun.startToMain()
        // Maintenance: the services-status flag "online" that LaunchDarkly serves goes off.
        AppRun.serveLaunchDarklyFlag("online", false, FeatureFlagProductKey.SERVICES_STATUS)
        // Each nextStartedActivity call takes one started intent off the queue, and takeIf turns
        // one not aimed at SplashActivity into null, so waitFor keeps polling.
        val next = AppRun.waitFor { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == SplashActivity::class.java.name } }
        // The splash is built from that same intent.
        val splash = AppRun.started(Robolectric.buildActivity(SplashActivity::class.java, next).setup())
        AppRun.waitFor { splash.window.decorView.withText("We are doing some maintenance. Please try again later.") }
        assertNull(splash.window.decorView.withText("Explore the app"))
        // The splash starts nothing further, so it halts there.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
