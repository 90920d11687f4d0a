package com.norrivia.sport

import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.withText
import com.norrivia.stats.feature.matchdetails.common.tvchannels.model.MatchDetailsTvChannelsArgsData
import com.norrivia.stats.navigation.StatsDialogScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import tvchannels.TvChannelsFragment

/**
 * A match's TV channels (StatsDialogScreenType.MATCH_DETAILS_TV_CHANNELS, tvchannels.TvChannelsFragment), opened
 * through the app's navigation with its key (no screen of the first commit opens it): the channels of the stats
 * back end's TV guide for Liverpool - Everton (50002) that broadcast in the build's country (Romania), not the
 * others; "Close" closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class TvChannelsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theMatchsChannelsOfTheCountryAreListed() {
        val main = AppRun.startToMain()
        // No first-commit code opens the channels dialog (its key and args are added ones), so it opens by its key.
        GlobalContext.get().get<NavigationProvider>()
            .navigate(main, StatsDialogScreenType.MATCH_DETAILS_TV_CHANNELS, MatchDetailsTvChannelsArgsData(50002), false)
        val dialog = AppRun.shownFragment<TvChannelsFragment>(main)
        val root = dialog.requireView()
        AppRun.waitFor { root.withText("TV channels") }
        AppRun.waitFor { root.withText("Digi Sport 1") }
        AppRun.waitFor { root.withText("Prima Sport 2") }
        check(root.withText("Sky Sports Main Event") == null) { "a channel of another country is listed" }

        AppRun.waitFor { root.withText("Close") }.performClick()
        AppRun.waitFor { main.supportFragmentManager.fragments.none { it is TvChannelsFragment }.takeIf { it } }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
