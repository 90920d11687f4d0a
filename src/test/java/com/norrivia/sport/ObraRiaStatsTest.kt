package com.norrivia.sport

import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A volleyball match's ObraRia (Sportradar) stats page (the offer's Sir Safety Perugia - Itas Trentino, offer event 1008,
 * BetRadar sr:match:501), opened by the match's link and its details' "Stats" tab: it loads the page that the remote
 * config names, for the opened match.
 */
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
        val page = AppRun.openMatchPage<obraria.ObraRiaStatsFragment>("1008", "Stats")
        val url = AppRun.waitFor { page.requireView().webView()?.let { shadowOf(it).lastLoadedUrl } }
        check(url.contains("/stats/widget/match?") && url.contains("theme=") && url.contains("lang=")) { url }
        // The widget is the one of the opened match (sr:match:501).
        check(url.contains("matchId=501")) { url }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
