package com.norrivia.sport

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.user.navigation.UserMenuScreenType
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.core.helpers.UserSettingsManager
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The betslip settings (SettingsScreenType.JALVEDOR), opened from the menu's "Betslip settings"
 * row: they show the betslip's switches, on by default; turning
 * "Clear betslip after placing a ticket" off is stored in the user's betslip settings, which the
 * betslip reads after a ticket is placed.
 */
@RunWith(RobolectricTestRunner::class)
class BetslipSettingsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun turningOffClearAfterPurchaseIsKept() {
        val main = AppRun.startToMain()
        val koin = GlobalContext.get()
        koin.get<NavigationProvider>().navigate(main, UserMenuScreenType.SETTINGS, null, false)
        val root = main.window.decorView
        // The menu's "Betslip settings" row, below the language chooser.
        val language = AppRun.waitFor { root.withText("Language") }
        (language.parent as RecyclerView).rowWithText("Betslip settings").performClick()
        AppRun.waitFor { root.withText("Follow the events of placed tickets") }
        val deleteRow = AppRun.waitFor { root.withText("Clear betslip after placing a ticket") }.parent as View
        val deleteSwitch = deleteRow.find<SwitchCompat> { true }!!
        assertTrue(deleteSwitch.isChecked)

        deleteRow.performClick()

        val settings = koin.get<UserSettingsManager>()
        AppRun.waitFor { settings.lastUserSettings.jalveDorSettings?.takeIf { !it.isDeleteAfterPurchase } }
        assertFalse(settings.lastUserSettings.shouldDeleteAfterPurchase())
        AppRun.waitFor {
            root.withText("Clear betslip after placing a ticket")
                ?.let { (it.parent as View).find<SwitchCompat> { true } }
                ?.takeIf { !it.isChecked }
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
