package com.norrivia.sport

import android.widget.Switch
import androidx.fragment.app.FragmentActivity
import app.notifications.NotificationTokenStore
import com.google.gson.JsonObject
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.menu.settings.sports.SettingsNotificationsSportFragment
import com.norrivia.notifications.model.NotificationTokenData
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.shownTextContaining
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import com.norrivia.user.navigation.UserMenuScreenType
import notificationsettings.NotificationsSettingsFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The push settings sync (notification/interactor): once the device has its push token, its
 * subscription (the sports' channels that are on...) is put at the push service of the remote config
 * (the back-end stand-in keeps it in push-subscriptions.json); a player who switches soccer's "Red card"
 * off has it sent again without that channel.
 */
@RunWith(RobolectricTestRunner::class)
class PushSubscriptionTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aSwitchedSportTypeIsSentToThePushService() {
        val main = AppRun.startToMain()
        waitFor { main.window.decorView.shownTextContaining("Welcome bonus") }
        // The push token, as the push SDK gives it to the app.
        GlobalContext.get().get<NotificationTokenStore>().tokenSubject.onNext(NotificationTokenData("device-1"))
        waitFor { soccerChannels()?.takeIf { "red_card" in it } }

        AppRun.openMenu(main)
        waitFor { main.window.decorView.withText("Notifications") }!!.performClick()
        val settings = AppRun.shownFragment<NotificationsSettingsFragment>(main)
        waitFor { settings.view?.withText("Soccer") }!!.performClick()
        waitFor { typeSwitch(main, "Red card") }.performClick()

        waitFor { soccerChannels()?.takeIf { "red_card" !in it && "halftime" in it } }
    }

    /** The channel prefixes of soccer (sport 1) in the stand-in's subscription of the device; null: none yet. */
    private fun soccerChannels(): List<String>? = runCatching { AppRun.backEndData("push-subscriptions") }.getOrNull()
        ?.asJsonObject?.getAsJsonArray("subscriptions")
        ?.map { it.asJsonObject }?.firstOrNull { it["token"].asString == "device-1" }
        ?.getAsJsonArray("sports")?.map { it as JsonObject }?.firstOrNull { it["sportId"].asInt == 1 }
        ?.getAsJsonArray("channels")?.map { it.asString }

    private fun typeSwitch(main: FragmentActivity, title: String): Switch? =
        main.supportFragmentManager.fragments.filterIsInstance<SettingsNotificationsSportFragment>().firstOrNull()
            ?.view?.find<Switch> { it.isShown && it.text.toString() == title }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
