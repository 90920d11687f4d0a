package com.norrivia.sport

import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.AppRun.find
import android.util.TypedValue
import androidx.appcompat.widget.SwitchCompat
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.shownTextContaining
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.waitFor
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
 * The main menu (UserMenuScreenType.SETTINGS): the player signs in through the menu's login
 * (demo/demo1234 against the back-end stand-in), then the menu shows the signed-in player's rows
 * (who is signed in, the bonuses) above the help, the language chooser and the version line.
 */
@RunWith(RobolectricTestRunner::class)
class MenuTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theMenuShowsTheRowsOfTheSignedInPlayer() {
        val main = AppRun.startToMain()
        // The main screen has settled on its home content before the player moves on.
        AppRun.waitFor { main.window.decorView.shownTextContaining("Welcome bonus") }

        AppRun.signInOnTheLoginScreen(main)

        AppRun.openMenu(main)
        val root = main.window.decorView
        waitFor { root.withText("Signed in as demo") }
        waitFor { root.withText("Bonuses") }
        val help = waitFor { root.withText("Help") }
        // The rows below the screen's end: the player scrolls down to them; the version line is the last one.
        val list = help.parent as RecyclerView
        list.rowWithText("Language")
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor { root.shownTextContaining("5.8.0 2024050802 525c7d17e4") }
    }

    /**
     * The app starts in its dark theme (AppThemeManager: nothing stored); the menu's "Dark mode" switch off draws
     * the screen again in the light theme, on again in the dark one.
     */
    @Test
    fun theDarkModeSwitchDrawsTheScreenInTheOtherTheme() {
        val main = AppRun.startToMain()
        assertFalse(isLight(main))

        AppRun.openMenu(main)
        waitFor { main.window.decorView.find<SwitchCompat> { it.isShown && it.text == "Dark mode" && it.isChecked } }.performClick()
        val light = AppRun.current(main)
        assertTrue(isLight(light))

        waitFor { light.window.decorView.find<SwitchCompat> { it.isShown && it.text == "Dark mode" && !it.isChecked } }.performClick()
        assertFalse(isLight(AppRun.current(light)))
    }

    private fun isLight(activity: android.app.Activity): Boolean =
        TypedValue().also { activity.theme.resolveAttribute(R.attr.isLightTheme, it, true) }.data != 0

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
