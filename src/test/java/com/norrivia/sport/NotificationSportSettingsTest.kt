/*
 * Checks that a sport's notification type switch keeps its state when the sport's screen is opened
 * again. The test opens the menu's notifications row; openSoccer then taps "Soccer" inside
 * NotificationsSettingsFragment and returns the "Red card" switch of
 * SettingsNotificationsSportFragment. typeSwitch looks for a switch with the given title only
 * inside that fragment's view. After "Red card" is switched off, back navigation removes the
 * sport's fragment and openSoccer runs again, so the unchecked switch found at the end belongs to
 * a newly built screen.
 */
package com.norrivia.sport

import android.widget.Switch
import androidx.fragment.app.FragmentActivity
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.menu.settings.sports.SettingsNotificationsSportFragment
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.shownTextContaining
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import com.norrivia.user.navigation.UserMenuScreenType
import notificationsettings.NotificationsSettingsFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A sport's notification settings (SettingsScreenType.NOTIFICATIONS_SPORT): the push notification
 * settings' row of a sport (the app's bundled sports list) opens its notification types as
 * switches; a switched type stays so when the sport's screen is opened again.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSportSettingsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aSportsRowOpensItsTypesAndASwitchedTypeIsStored() {
        val main = AppRun.startToMain()
        AppRun.waitFor { main.window.decorView.shownTextContaining("Welcome bonus") }
        AppRun.openMenu(main)
        waitFor { main.window.decorView.withText("Notifications") }!!.performClick()

        val redCard = openSoccer(main)
        waitFor { typeSwitch(main, "Halftime") }
        assertTrue(redCard.isChecked)
        redCard.performClick()
        // The click goes to the switch found at opening; the wait then looks the switch up again
        // until it reads unchecked.
        waitFor { typeSwitch(main, "Red card")?.takeIf { !it.isChecked } }

        // The wait below ends only once no SettingsNotificationsSportFragment is left, so the
        // screen reopened afterwards is a new one.
        main.runOnUiThread { main.onBackPressedDispatcher.onBackPressed() }
        waitFor { main.supportFragmentManager.fragments.none { it is SettingsNotificationsSportFragment }.takeIf { it } }
        openSoccer(main)
        // Still unchecked on the new screen, so the state was stored and was not only held by the
        // first screen's view.
        waitFor { typeSwitch(main, "Red card")?.takeIf { !it.isChecked } }
    }

    /** Taps the soccer row of the push notification settings; gives the soccer screen's "Red card" switch. */
    private fun openSoccer(main: FragmentActivity): Switch {
        val settings = AppRun.shownFragment<NotificationsSettingsFragment>(main)
        // The search stays inside the settings fragment's view, so a "Soccer" text elsewhere in
        // the window is never tapped.
        waitFor { settings.view?.withText("Soccer") }!!.performClick()
        AppRun.shownFragment<SettingsNotificationsSportFragment>(main)
        return waitFor { typeSwitch(main, "Red card") }
    }

    /**
     * This gives null until a sport fragment exists and shows a switch with exactly this title, so
     * waitFor keeps retrying until then; firstOrNull takes the first such fragment.
     */
    private fun typeSwitch(main: FragmentActivity, title: String): Switch? =
        main.supportFragmentManager.fragments.filterIsInstance<SettingsNotificationsSportFragment>().firstOrNull()
            ?.view?.find<Switch> { it.isShown && it.text.toString() == title }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
