package com.norrivia.sport

import android.os.Bundle
import app.analytics.events.AnalyticsManager
import com.norrivia.sport.AppRun.withText
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import stats.analytics.StatsEventLogger
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The match details (stats): opened by a tap on the home list's card of a live match of the offer
 * (Liverpool - Everton), its scoreboard and title come from the stats back end's event detail. Its opening is
 * reported by the first commit's soccer tracker (matchdetails.analytics) as a soccer match of the offer.
 */
@RunWith(RobolectricTestRunner::class)
class MatchDetailsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun matchDetailsShowTheScoreboardOfTheMatch() {
        val main = AppRun.startToMain()
        val root = AppRun.openMatchFromHome(main)
        AppRun.waitFor { root.withText("Liverpool") }
        AppRun.waitFor { root.withText("Everton") }
        AppRun.waitFor { root.withText("2 - 1") }
        AppRun.waitFor { root.withText("Premier League") }
    }

    @Test
    fun openingTheMatchReportsItAsASoccerMatchOfTheOffer() {
        val main = AppRun.startToMain()
        // The stats analytics events that the match details send from here on.
        val events = java.util.concurrent.CopyOnWriteArrayList<Pair<String, Bundle?>>()
        val manager = GlobalContext.get().get<AnalyticsManager>()
        loadKoinModules(module {
            single {
                StatsEventLogger(get(), object : AnalyticsManager by manager {
                    override fun logEvent(eventName: String, params: Bundle?) {
                        events += eventName to params
                        manager.logEvent(eventName, params)
                    }
                })
            }
        })
        AppRun.openMatchFromHome(main)
        // The screen opens before the match's stats come, so the match is named by its offer id (1002).
        val opened = AppRun.waitFor { events.firstOrNull { it.first == "Match_Details" }?.second }
        assertEquals("ax:match:1002", opened.getString("match_id"))
        assertEquals("1", opened.getString("sport_id"))
        val screen = AppRun.waitFor { events.firstOrNull { it.first == "Match_Details_Screen" }?.second }
        assertEquals("1", screen.getString("sport_id"))
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
