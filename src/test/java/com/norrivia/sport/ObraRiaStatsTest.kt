package com.norrivia.sport

import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.MatchStatsArgsData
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

/** The match's ObraRia (Sportradar) stats page: opened through the app's navigation, it loads the page that the remote config names, for the opened match. */
@RunWith(RobolectricTestRunner::class)
class ObraRiaStatsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    private fun View.webView(): WebView? = when (this) {
        is WebView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).webView() }
        else -> null
    }

    @Test
    fun matchStatsPageLoadsTheWidgetOfTheRemoteConfigWithThemeAndLanguage() {
        val main = AppRun.startToMain()
        val args = MatchStatsArgsData.ObraRia(
            platformId = "sr:match:501", sportId = 2, competitionKey = "sr:competition:132",
            team1Key = "sr:competitor:3427", team2Key = "sr:competitor:3428", matchState = com.ixvavan.MatchState.values().first(),
        )
        GlobalContext.get().get<NavigationProvider>().navigate(main, StatsScreenType.MATCH_DETAILS_SPORT_RADAR_STATS, args, false)
        val url = AppRun.waitFor { main.window.decorView.webView()?.let { shadowOf(it).lastLoadedUrl } }
        check(url.contains("/stats/widget/match?") && url.contains("theme=") && url.contains("lang=")) { url }
        // The widget is the one of the opened match (sr:match:501).
        check(url.contains("matchId=501")) { url }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
