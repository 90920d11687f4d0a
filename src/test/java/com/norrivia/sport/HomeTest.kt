package com.norrivia.sport

import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The home tab: the main screen opens on the home list, whose banners come from the content API. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun homeTabShowsTheBannersOfTheContentApi() {
        val main = AppRun.startToMain()
        AppRun.waitFor { main.window.decorView.withText("Welcome bonus") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
