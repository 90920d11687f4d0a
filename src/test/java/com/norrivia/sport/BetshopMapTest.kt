/*
 * Starts the app to its main screen, opens the menu and taps its "Betshops" row, then waits for
 * the shown map fragment to display the betshops' names and an address. One back end serves the
 * whole class, while each test closes its activities and stops Koin afterwards so that the next
 * start builds a fresh Koin context.
 */
package com.norrivia.sport

import androidx.recyclerview.widget.RecyclerView
import betshop.map.BetshopMapFragment
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.rowWithText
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
 * The betshop map (UserScreenType.BETSHOP_MAP): the main menu's "Betshops" row opens it, and it lists the back-end
 * stand-in's betshops (clubs.json, getClubs) with their addresses.
 */
@RunWith(RobolectricTestRunner::class)
class BetshopMapTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theMenuOpensTheBetshops() {
        val main = AppRun.startToMain()
        AppRun.openMenu(main)
        // "Help" serves only to reach the menu's list: its view's direct parent is cast to the
        // RecyclerView, so the cast fails if that text ever sits deeper inside its row.
        val help = waitFor { main.window.decorView.withText("Help") }
        (help.parent as RecyclerView).rowWithText("Betshops").performClick()

        val map = AppRun.shownFragment<BetshopMapFragment>(main).requireView()
        waitFor { map.withText("Norrivia Unirii") }
        waitFor { map.withText("Calea Victoriei 120, Bucuresti") }
        waitFor { map.withText("Norrivia Cluj Centru") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
