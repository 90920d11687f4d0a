package com.norrivia.sport

import android.webkit.WebView
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.find
import com.norrivia.stats.feature.matchdetails.general.ufc.model.UfcWidgetArgsData
import com.norrivia.stats.feature.matchdetails.general.ufc.model.UfcWidgetType
import com.norrivia.stats.navigation.StatsScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A fight's UFC widget page (MATCH_DETAILS_UFC_WIDGET, the first commit's UfcWidgetFragment and
 * UfcWidgetPresenter): opened through the app's navigation with the fight's args (no match of the
 * stand-in's offer has the UFC tabs), its web view loads the widget of the fight: the fight's event
 * and fight ids, the app's language (English: en_GB), its theme and the widget's module (the
 * matchup).
 */
@RunWith(RobolectricTestRunner::class)
class UfcWidgetTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun widgetPageLoadsTheFightsMatchup() {
        val main = AppRun.startToMain()
        val args = UfcWidgetArgsData(offerEventId = "7001", matchId = "90001", widgetType = UfcWidgetType.Match.App)
        // Its one first-commit opener, MatchDetailsTabs.buildTabs, needs the fight's UfcMatchInfo, which no first-commit code builds.
        GlobalContext.get().get<NavigationProvider>().navigate(main, StatsScreenType.MATCH_DETAILS_UFC_WIDGET, args, false)

        val webView = AppRun.waitFor { main.window.decorView.find<WebView> { shadowOf(it).lastLoadedUrl != null } }
        val url = android.net.Uri.parse(shadowOf(webView).lastLoadedUrl)
        check(url.getQueryParameter("eventId") == "7001") { "loaded $url" }
        check(url.getQueryParameter("fightId") == "90001") { "loaded $url" }
        check(url.getQueryParameter("language") == "en_GB") { "loaded $url" }
        check(url.getQueryParameter("module") == "matchup") { "loaded $url" }
        check(url.getQueryParameter("theme") in setOf("dark", "light")) { "loaded $url" }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
