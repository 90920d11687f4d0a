package com.norrivia.sport

import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.shownTextContaining
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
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
 * The push notification settings (SettingsScreenType.NOTIFICATIONS): the menu's notifications row
 * opens them, and they show the channel groups that can be switched (the social channels of the
 * back-end stand-in's feature flags and config), each as a switch.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theMenuOpensTheNotificationSettingsWithTheirChannels() {
        val main = AppRun.startToMain()
        AppRun.waitFor { main.window.decorView.shownTextContaining("Welcome bonus") }
        val navigation = GlobalContext.get().get<NavigationProvider>()

        navigation.navigate(main, UserMenuScreenType.SETTINGS, null, false)
        val root = main.window.decorView
        waitFor { root.withText("Notifications") }!!.performClick()

        waitFor { root.withText("New followers") }
        waitFor { root.withText("Follow requests") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
