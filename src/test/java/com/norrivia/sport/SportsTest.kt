package com.norrivia.sport

import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.AppRun.find
import androidx.recyclerview.widget.RecyclerView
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
 * The Sports tab: the day list of the prematch offer (events.json: today's tennis match, Sinner J. -
 * Alcaraz C.) shows in the Sports tab, on today's page of its calendar, and its popular bet
 * (popular-rensator.json) in the popular super bets row over the list.
 */
@RunWith(RobolectricTestRunner::class)
class SportsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    /**
     * From the start, a tap on the Sports tab shows today's match with its players: each player's
     * name in its own text view of the event card (not a line of the row's model).
     */
    @Test
    fun theSportsTabShowsTodaysEvents() {
        val main = AppRun.startToMain()
        val bottomNavigation = AppRun.waitFor { main.window.decorView.find<BottomNavigationView> { true } }
        bottomNavigation.selectedItemId = MainTabNavigator.itemId(MainBottomNavigationItem.SPORTS)
        AppRun.waitFor { main.window.decorView.withText("Sinner J.") }
        AppRun.waitFor { main.window.decorView.withText("Alcaraz C.") }
        val popularRow = main.window.decorView.find<RecyclerView> { it.id == com.norrivia.offer.feature.R.id.popularRecyclerView }!!
        AppRun.waitFor { popularRow.withText("Sinner J. - Alcaraz C.") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
