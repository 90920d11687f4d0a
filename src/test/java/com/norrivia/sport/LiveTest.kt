package com.norrivia.sport

import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.AppRun.find
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norrivia.sport.ui.main.MainTabNavigator
import com.norrivia.sport.ui.main.model.MainBottomNavigationItem
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The Live tab: the live offer of the back end (events.json: one live football match, Liverpool -
 * Everton of the Premier League) shows in the Live tab with its teams.
 */
@RunWith(RobolectricTestRunner::class)
class LiveTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    /**
     * From the start, a tap on the Live tab shows the live football match with its teams: each
     * team's name in its own text view of the event card (not a line of the row's model).
     */
    @Test
    fun theLiveTabShowsTheLiveEventsOfASportWithTheirTeams() {
        val main = AppRun.startToMain()
        val bottomNavigation = AppRun.waitFor { main.window.decorView.find<BottomNavigationView> { true } }
        bottomNavigation.selectedItemId = MainTabNavigator.itemId(MainBottomNavigationItem.LIVE)
        AppRun.waitFor { main.window.decorView.withText("Liverpool") }
        AppRun.waitFor { main.window.decorView.withText("Everton") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
