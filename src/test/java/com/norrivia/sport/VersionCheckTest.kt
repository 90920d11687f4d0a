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
import versioncheck.AppUpdateDialogFragment

/**
 * The version check: the stand-in's remote config asks for a newer version than the installed 5.8.0 (its
 * appVersion's minimumVersionCode above the build's 2024050802); the main screen shows the required update dialog.
 */
@RunWith(RobolectricTestRunner::class)
class VersionCheckTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aNewerRequiredVersionShowsTheUpdateDialog() {
        val main = AppRun.startToMain()
        val root = AppRun.shownFragment<AppUpdateDialogFragment>(main).requireView()
        waitFor { root.withText("This version of the app is no longer supported. Update the app to go on.") }
        waitFor { root.withText("Update") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() {
            AppRun.startBackEnd()
            // Before the app starts: it reads the remote config as it starts.
            AppRun.changeBackEndObject("config") { it["appVersion"].asJsonObject.addProperty("minimumVersionCode", 2024050803L) }
        }
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
