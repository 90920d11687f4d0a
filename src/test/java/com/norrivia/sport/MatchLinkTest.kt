package com.norrivia.sport

import android.content.Intent
import android.net.Uri
import app.matchdetails.MatchDetailsFragment
import app.matchdetails.tv.MatchDetailsTvFragment
import com.launchdarkly.sdk.android.T_2
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.stats.feature.match.model.MatchDetailsArgsData
import com.norrivia.stats.feature.tv.matchdetails.model.args.MatchDetailsTvArgsData
import com.norrivia.stats.feature.tv.matchdetails.model.args.MatchDetailsTvType
import com.norrivia.sport.AppRun.shownTextContaining
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.ui.main.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A match link (norrivia://event/{offer id}): the link activity asks the offer for the event (1002, Liverpool -
 * Everton, BetRadar sr:match:50002) and opens the main screen on its match details, whose scoreboard comes from the
 * stats back end.
 */
@RunWith(RobolectricTestRunner::class)
class MatchLinkTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aMatchLinkOpensTheMatchDetails() {
        AppRun.deviceUp()
        val uri = Uri.parse("norrivia://event/1002")
        val link = AppRun.started(Robolectric.buildActivity(LinkHandlingActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup())
        val next = waitFor { shadowOf(link).nextStartedActivity?.takeIf { it.hasExtra(MainActivity.ARGS_DATA) } }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = AppRun.started(Robolectric.buildActivity(MainActivity::class.java, next).setup())

        val details = AppRun.shownFragment<MatchDetailsFragment>(main)
        val args = details.requireArguments().getParcelable<MatchDetailsArgsData>(T_2.ARGS_KEY)!!
        assertEquals(1002L, args.matchInfo.axilisMatchId)
        assertEquals(50002L, args.matchInfo.betRadarMatchId)
        waitFor { details.requireView().withText("Liverpool") }
        waitFor { details.requireView().withText("2 - 1") }
    }

    /** A match link with the action play_big_visualization opens the match on the match TV, its visualization playing. */
    @Test
    fun aMatchLinkWithAnActionPlaysTheMatchsVisualization() {
        AppRun.deviceUp()
        val uri = Uri.parse("norrivia://event/1002?action=play_big_visualization")
        val link = AppRun.started(Robolectric.buildActivity(LinkHandlingActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup())
        val next = waitFor { shadowOf(link).nextStartedActivity?.takeIf { it.hasExtra(MainActivity.ARGS_DATA) } }
        val main = AppRun.started(Robolectric.buildActivity(MainActivity::class.java, next).setup())

        val tv = AppRun.shownFragment<MatchDetailsTvFragment>(main)
        val args = tv.requireArguments().getParcelable<MatchDetailsTvArgsData>(T_2.ARGS_KEY)!!
        assertEquals(MatchDetailsTvType.VISUALIZATION, args.selectedType)
        assertEquals(50002L, args.argsData.matchInfo.betRadarMatchId)
        waitFor { tv.requireView().withText("Visualization") }
        waitFor { tv.requireView().shownTextContaining("https://streams.example/lmt/50002") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
