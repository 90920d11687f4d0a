package com.norrivia.sport

import android.view.View
import android.widget.EditText
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.navigator.AppScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The sport search: opened from the main screen's app bar (its search action, AppScreenType.SEARCH),
 * a typed query shows the matching offer events from OfferApi's events/search, on the pages of upcoming and
 * finished matches; a tap on an event opens its details over the search, and back returns to the results.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun typedQueryShowsMatchingEvent() {
        val main = AppRun.startToMain()
        AppRun.openSearch(main)
        val input = AppRun.waitFor { main.window.decorView.findViewById<EditText>(R.id.searchInput) }
        input.setText("Arsenal")
        // The event's card shows each team in its own line (the typed "Arsenal" is in the input too).
        AppRun.waitFor { main.window.decorView.withText("Chelsea") }
        // The pager's match pages under their titles.
        AppRun.waitFor { main.window.decorView.withText("Upcoming") }
        AppRun.waitFor { main.window.decorView.withText("Finished") }

        // A tap on the event's card opens its details on top; back shows the search with its query and results.
        generateSequence(AppRun.topOfScreen(main).withText("Chelsea")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        AppRun.waitFor { AppRun.topOfScreen(main).withText("Final result") }
        main.onBackPressedDispatcher.onBackPressed()
        AppRun.waitFor { AppRun.topOfScreen(main).withText("Chelsea") }
        assertEquals("Arsenal", main.window.decorView.findViewById<EditText>(R.id.searchInput).text.toString())
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
