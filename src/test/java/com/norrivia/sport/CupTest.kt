package com.norrivia.sport

import com.norrivia.sport.AppRun.shownTextContaining
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The cup tie of a tennis match: a semi-final of a cup (Jannik Sinner - Carlos Alcaraz, ATP Vienna)
 * is opened from the competition's cup tree (AppRun.openTennisMatch); its season is a cup, so the match
 * details show a "Cup" tab, whose page shows the cup of the stats back end: its title, the players'
 * previous round (the quarter-finals) and the tie's two players.
 */
@RunWith(RobolectricTestRunner::class)
class CupTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun cupTabShowsTheRoundsOfTheTie() {
        val root = AppRun.openTennisMatch("Cup").window.decorView

        AppRun.waitFor { root.withText("Vienna Open") }
        AppRun.waitFor { root.shownTextContaining("Quarter-finals: Jannik Sinner - Daniil Medvedev") }
        AppRun.waitFor { root.shownTextContaining("Quarter-finals: Holger Rune - Carlos Alcaraz") }
        AppRun.waitFor { root.shownTextContaining("Novak Djokovic - Alexander Zverev") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
