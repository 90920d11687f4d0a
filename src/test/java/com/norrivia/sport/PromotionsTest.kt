package com.norrivia.sport

import app.session.UserManagerImpl
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.withText
import com.norrivia.user.navigation.UserScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The promotions: a signed-in player opens them through the app's navigation; the campaigns come from the back end. */
@RunWith(RobolectricTestRunner::class)
class PromotionsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun promotionsShowThePlayersCampaigns() {
        val main = AppRun.startToMain()
        GlobalContext.get().get<UserManagerImpl>().login("demo", "demo1234").blockingGet()
        GlobalContext.get().get<NavigationProvider>().navigate(main, UserScreenType.BONUS_PAGER, null, false)
        AppRun.waitFor { main.window.decorView.withText("Bet 100, get a 20 free bet") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
