package com.norrivia.sport

import androidx.recyclerview.widget.RecyclerView
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.withText
import com.norrivia.stats.feature.matchdetails.general.elvitia.model.argsdata.ElviTiaArgsData
import com.norrivia.stats.navigation.StatsScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The point-by-point page of a tennis match (Jannik Sinner - Carlos Alcaraz, ATP Vienna), opened
 * through the app's navigation with its key (the match details pager shows no tab for it): the
 * games of the stats back end's match (its general-sport detail, "event/detail") show, the latest
 * first, each with its text and its points: the second game's deuce ("AD").
 */
@RunWith(RobolectricTestRunner::class)
class PointByPointTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aGamesPointsShow() {
        val main = AppRun.startToMain()
        val args = ElviTiaArgsData(matchId = "sr:match:60001", sportId = 5)
        GlobalContext.get().get<NavigationProvider>()
            .navigate(main, StatsScreenType.MATCH_DETAILS_POINT_BY_POINT, args, false)
        val root = main.window.decorView
        val list = AppRun.waitFor {
            root.find<RecyclerView> { it.isShown && (it.adapter?.itemCount ?: 0) > 0 && it.adapter is matchdetails.elvitia.ElviTiaItemAdapter }
        }
        list.rowWithText("Alcaraz holds after deuce")
        AppRun.waitFor { root.withText("AD") }
        list.rowWithText("Sinner holds to love")
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
