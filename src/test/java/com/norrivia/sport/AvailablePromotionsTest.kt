package com.norrivia.sport

import app.session.UserManagerImpl
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import promotions.available.AvailablePromotionsFragment

/**
 * The promo hub's available promotions: a promotions link opens them on the main screen for the
 * signed-in player; the campaigns he may opt in to come from the back end.
 */
@RunWith(RobolectricTestRunner::class)
class AvailablePromotionsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aPromotionsLinkOpensTheCampaignsToOptInTo() {
        AppRun.startToMain()
        GlobalContext.get().get<UserManagerImpl>().login("demo", "demo1234").blockingGet()
        val main = AppRun.openLink("norrivia://promotions/available")
        val page = AppRun.shownFragment<AvailablePromotionsFragment>(main)
        // The eligible campaign of the back end is on offer; the one in progress is not.
        AppRun.waitFor { page.requireView().withText("Bet 100, get a 20 free bet") }
        assertNull(page.requireView().withText("Casino weekend"))
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
