package com.norrivia.sport

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.user.navigation.UserMenuScreenType
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.withText
import com.norrivia.core.view.input.NorriviaTextAmountInputView
import com.norrivia.sport.core.helpers.UserSettingsManager
import com.norrivia.sport.jalvedor.settings.models.JalveDorSettings
import com.norrivia.sport.jalvedor.settings.models.PredefinedStakes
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
 * row: they show the betslip's switches, on by default, and the user's predefined stakes; turning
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
        val root = openBetslipSettings(main)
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

    /**
     * The user's own predefined stakes show in their row (app.jalvedor.stake.PredefinedStakeViewHolder):
     * a tap on one shows the amount input with it, and a new amount typed there replaces it in the
     * user's betslip settings, which the betslip's stake picks read.
     */
    @Test
    fun aPredefinedStakeIsChangedInItsRow() {
        val main = AppRun.startToMain()
        val settings = GlobalContext.get().get<UserSettingsManager>()
        settings.storeUserJalveDorSettings(JalveDorSettings().apply { predefinedStakes = PredefinedStakes(listOf(10, 20, 50, 100)) })
        val root = openBetslipSettings(main)
        // The switch row's title sits in its row, which sits in the settings' list.
        val list = AppRun.waitFor { root.withText("Follow the events of placed tickets") }.parent.parent as RecyclerView
        list.rowWithText("Predefined stakes")
        AppRun.waitFor { root.withText("Tap a stake to change it") }
        assertTrue(root.find<NorriviaTextAmountInputView> { it.isShown } == null)

        AppRun.waitFor { root.find<TextView> { it.isShown && it.text.toString().startsWith("20 ") } }.performClick()

        val input = AppRun.waitFor { root.find<NorriviaTextAmountInputView> { it.isShown && it.inputEditText.text.toString() == "20" } }
        main.runOnUiThread { input.inputEditText.setText("25") }
        AppRun.waitFor { settings.lastUserSettings.jalveDorSettings?.predefinedStakes?.stakes?.takeIf { it == listOf(10, 25, 50, 100) } }
        AppRun.waitFor { root.find<TextView> { it.isShown && it.text.toString().startsWith("25 ") } }
    }

    /**
     * A user's own list shorter than the config's default stakes (5, 10, 25, 50) is padded with the
     * defaults; a tap on a padded stake shows the amount input with it.
     */
    @Test
    fun aDefaultStakeAfterTheUsersShorterListOpensInTheInput() {
        val main = AppRun.startToMain()
        val settings = GlobalContext.get().get<UserSettingsManager>()
        settings.storeUserJalveDorSettings(JalveDorSettings().apply { predefinedStakes = PredefinedStakes(listOf(10, 20)) })
        val root = openBetslipSettings(main)

        AppRun.waitFor { root.find<TextView> { it.isShown && it.text.toString().startsWith("25 ") } }.performClick()

        AppRun.waitFor { root.find<NorriviaTextAmountInputView> { it.isShown && it.inputEditText.text.toString() == "25" } }
    }

    /** Opens the betslip settings from the menu's "Betslip settings" row, below the language chooser. */
    private fun openBetslipSettings(main: android.app.Activity): View {
        AppRun.openMenu(main)
        val root = main.window.decorView
        val language = AppRun.waitFor { root.withText("Language") }
        (language.parent as RecyclerView).rowWithText("Betslip settings").performClick()
        AppRun.waitFor { root.withText("Follow the events of placed tickets") }
        return root
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
