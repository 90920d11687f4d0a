package com.norrivia.sport

import com.norrivia.sport.AppRun.shownTextContaining
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.user.navigation.UserMenuScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The help screen: opened from the main menu's Help row (UserMenuScreenType.HELP),
 * it shows its title (Help) in its toolbar and, as its row, the version line (Version 5.8.0 ...).
 */
@RunWith(RobolectricTestRunner::class)
class HelpTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun helpShowsItsTitleAndTheVersionLine() {
        val main = AppRun.startToMain()
        // The main screen has settled on its home content before the player moves on.
        AppRun.waitFor { main.window.decorView.shownTextContaining("Welcome bonus") }
        AppRun.openHelp(main)
        val root = main.window.decorView
        AppRun.waitFor { root.shownTextContaining("Version 5.8.0 2024050802 525c7d17e4") }
        AppRun.waitFor { root.shownTextContaining(main.getString(R.string.menu_help)) }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
