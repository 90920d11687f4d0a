package com.norrivia.sport

import android.view.View
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.offer.feature.specials.details.model.SpecialDetailsArgsData
import com.norrivia.offer.feature.specials.details.model.SpecialDetailsOddType
import com.norrivia.offer.navigation.model.OfferScreenType
import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.jalvedor.JalveDorManager
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A daily special's details (app.bets.groups): the offer's SPECIAL_LIST key with a special's args (what
 * the specials list gives its rows; the list itself is not in the build, and the home's specials banner
 * is behind a feature flag that is off) is opened through the app's navigation as CupTest does; the
 * screen shows the special of the offer back end (3001: its name in the header, its market), and a
 * tap on the market opens it: its pick and price show; a tap on the pick puts it on the betslip.
 */
@RunWith(RobolectricTestRunner::class)
class SpecialsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun specialDetailsShowTheSpecialsNameAndPicks() {
        val main = AppRun.startToMain()
        val args = SpecialDetailsArgsData(3001L, null, SpecialDetailsOddType.DAILY_SPECIAL, true)
        GlobalContext.get().get<NavigationProvider>().navigate(main, OfferScreenType.SPECIAL_LIST, args, false)
        val root = main.window.decorView
        AppRun.waitFor { root.withText("Arsenal - Chelsea: both teams score in both halves") }

        // The special's market starts open (its first groups do): its pick shows with its price.
        AppRun.waitFor { root.withText("Special") }
        AppRun.waitFor { root.withText("Yes") }
        AppRun.waitFor { root.withText("7,50") }

        // A tap on the pick puts it on the betslip (≈jalvedor).
        (AppRun.waitFor { root.withText("Yes") }.parent as View).performClick()
        val jalvedor = GlobalContext.get().get<JalveDorManager>()
        AppRun.waitFor { jalvedor.getJalveDor().itemsUuidsOrEmpty.takeIf { "3001-Y" in it } }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
