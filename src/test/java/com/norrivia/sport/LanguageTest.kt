package com.norrivia.sport

import android.content.Context
import com.norrivia.core.language.LanguageType
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.menu.settings.language.SettingsLanguageSelectorFragment
import com.norrivia.sport.AppRun.shownTextContaining
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import com.norrivia.user.navigation.UserMenuScreenType
import language.LanguageManager
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The language chooser (UserMenuScreenType.LANGUAGE_CHOOSER): the main menu's "Language" row opens the app's
 * languages with English checked; choosing Portuguese stores it in the language_shared_preferences file, where the
 * app (its LanguageManager, and SportApplication at the next start) reads its language.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun choosingAnotherLanguageStoresIt() {
        val main = AppRun.startToMain()
        // The main screen has settled on its home content before the player moves on.
        waitFor { main.window.decorView.shownTextContaining("Welcome bonus") }
        AppRun.openMenu(main)
        val root = main.window.decorView
        waitFor { root.withText("Language") }.performClick()

        val chooser = AppRun.shownFragment<SettingsLanguageSelectorFragment>(main)
        waitFor { chooser.view?.withText("English  \u2713") }
        waitFor { chooser.view?.withText("Srpski") }
        waitFor { chooser.view?.withText("Português") }.performClick()

        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("language_shared_preferences", Context.MODE_PRIVATE)
        waitFor { prefs.getString("currentLanguageCode", null) }
        assertEquals("pt", prefs.getString("currentLanguageCode", null))
        assertEquals(LanguageType.PORTUGUESE, GlobalContext.get().get<LanguageManager>().getLanguage())
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
