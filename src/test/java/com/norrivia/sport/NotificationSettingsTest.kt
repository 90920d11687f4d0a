/*
 * Drives the running app from its main screen through the menu to the push notification settings,
 * and checks them by the texts and switches they show. Each test starts the app, waits for the
 * home's "Welcome bonus" so the main screen has settled, then calls openNotificationSettings,
 * which opens the menu, taps its "Notifications" row and waits until NotificationsSettingsFragment
 * is shown. The favourites test checks one change in two places: in the settings read from
 * NotificationSettingsManager through Koin, and in the switch drawn again unchecked. The back end
 * runs once for the whole class, and Koin is stopped after each test.
 */
package com.norrivia.sport

import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.shownTextContaining
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import com.norrivia.user.navigation.UserMenuScreenType
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The push notification settings (SettingsScreenType.NOTIFICATIONS): the menu's notifications row
 * opens them (their rows: the sports, the favourites' switch, the friends row); the friends row
 * opens the social channel groups (SettingsScreenType.NOTIFICATIONS_FRIENDS: the social channels of
 * the back-end stand-in's feature flags and config), each as a switch.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    /**
     * After each test the activities are closed first and the global Koin context is stopped next,
     * so the next test starts with neither of them.
     */
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theMenuOpensTheNotificationSettingsWithTheirChannels() {
        val main = AppRun.startToMain()
        AppRun.waitFor { main.window.decorView.shownTextContaining("Welcome bonus") }
        val root = openNotificationSettings(main)
        // The friends row leads to the social channel groups, whose titles come from the back
        // end's feature flags and config.
        waitFor { root.withText("Friends") }!!.performClick()

        waitFor { root.withText("New followers") }
        waitFor { root.withText("Follow requests") }
    }

    @Test
    fun theFavouritesSwitchTurnsTheirNotificationsOffAndIsStored() {
        val main = AppRun.startToMain()
        AppRun.waitFor { main.window.decorView.shownTextContaining("Welcome bonus") }
        val root = openNotificationSettings(main)
        val favourites = waitFor { root.find<android.widget.Switch> { it.isShown && it.text.toString() == "Favourites" } }
        // The switch must start checked, so that the click below can only mean turning favourites
        // off.
        assertTrue(favourites.isChecked)

        favourites.performClick()

        val settings = GlobalContext.get().get<notificationmanager.NotificationSettingsManager>()
        // waitFor runs blockingFirst again on each retry and so reads the settings' current
        // emission; the wait ends once the stored settings have favourites off.
        waitFor { settings.observeSettings().blockingFirst().takeIf { !it.notificationForFavouritesEnabled } }
        // The shown switch must follow the stored value and be drawn again unchecked.
        waitFor { root.find<android.widget.Switch> { it.isShown && it.text.toString() == "Favourites" && !it.isChecked } }
    }

    /** The menu's notifications row: the top-level push notification settings. */
    private fun openNotificationSettings(main: android.app.Activity): android.view.View {
        AppRun.openMenu(main)
        val root = main.window.decorView
        waitFor { root.withText("Notifications") }!!.performClick()
        // The cast is needed because this helper takes any Activity and shownFragment wants a
        // FragmentActivity; it throws ClassCastException for any other activity.
        AppRun.shownFragment<notificationsettings.NotificationsSettingsFragment>(main as androidx.fragment.app.FragmentActivity)
        // The window's decor view is returned, so callers find rows anywhere in the window and not
        // only inside the fragment.
        return root
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
