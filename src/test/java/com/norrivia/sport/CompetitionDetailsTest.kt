package com.norrivia.sport

import android.view.View
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A competition's details (COMPETITION_DETAILS, app.dravania.DravaNiaPagerFragment): from a tennis match's
 * cup tab (as CupTest opens it: Jannik Sinner - Carlos Alcaraz, ATP Vienna) the user taps "See cup tree";
 * the competition details open on the stats back end's competition (its cup call): the header shows the
 * competition (ATP Vienna) and its category (ATP), and its "Results" tab the season's results, whose page lists
 * the season's matches, and its "Cup" tab the cup's rounds and a semi-final.
 */
@RunWith(RobolectricTestRunner::class)
class CompetitionDetailsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun cupTreeOpensTheCompetitionsDetails() {
        val details = AppRun.openCompetitionDetailsFromTheCupTree().requireView()
        AppRun.waitFor { details.withText("ATP Vienna") }
        AppRun.waitFor { details.withText("ATP") }
        // Its results page (after its table), the season's results, with the season's matches.
        val results = AppRun.waitFor { details.withText("Results") }
        (results.parent as View).performClick()
        AppRun.waitFor { details.withText("Holger Rune") }
        AppRun.waitFor { details.withText("Daniil Medvedev") }
        // Its cup page, the competition's cup by its platform key.
        (AppRun.waitFor { details.withText("Cup") }.parent as View).performClick()
        AppRun.waitFor { details.withText("Semi-finals") }
        AppRun.waitFor { details.withText("Alexander Zverev") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
