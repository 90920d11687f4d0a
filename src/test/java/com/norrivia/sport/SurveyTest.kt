package com.norrivia.sport

import app.bottomsheet.BottomSheetFragment
import app.survey.SurveyManager
import android.widget.EditText
import android.widget.ImageView
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import surveystorage.SharedPrefsCompletedSurveysSource
import java.util.concurrent.TimeUnit

/**
 * The survey manager runs from the program's start: once the main screen is up, it has given the
 * survey client the survey service of the stand-in's remote config. A signed-in player answers the match
 * stats survey's rating and free text, and the survey service gets them.
 */
@RunWith(RobolectricTestRunner::class)
class SurveyTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun surveyManagerTakesTheSurveyServiceOfTheConfig() {
        AppRun.startToMain()
        val manager = GlobalContext.get().get<SurveyManager>()
        val config = AppRun.waitFor { manager.restManager.config.value }
        val backEnd = System.getProperty("norrivia.remoteConfig.base_url")!!
        assertTrue(config.apiBaseUrl, config.apiBaseUrl.startsWith(backEnd.trimEnd('/')))
        assertTrue(config.apiBaseUrl, config.apiBaseUrl.endsWith("survey/"))
    }

    @Test
    fun theSignedInUsersIdReachesTheCompletedSurveysStore() {
        val main = AppRun.startToMain()
        val user = AppRun.signInOnTheLoginScreen(main)
        val store = GlobalContext.get().get<SurveyManager>().completedSurveysLocalSource as SharedPrefsCompletedSurveysSource
        assertEquals(user.userId, AppRun.waitFor { store.surveyUserId?.takeIf { it == user.userId } })
    }

    @Test
    fun theStandInsSurveyShowsOnceOnTheMatchStatsPageOfASignedInUserAndTakesItsAnswers() {
        val main = AppRun.startToMain()
        val user = AppRun.signInOnTheLoginScreen(main)
        val store = GlobalContext.get().get<SurveyManager>().completedSurveysLocalSource as SharedPrefsCompletedSurveysSource
        AppRun.waitFor { store.surveyUserId?.takeIf { it == user.userId } }
        // Liverpool - Everton from its home card on its Lineups tab (the pager builds the Stats page on the way), then
        // H2H and back to Stats: the pager builds the Stats page again, from its saved state.
        val root = AppRun.openMatchFromHome(main, "Lineups")
        AppRun.openTab(root, "H2H")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        AppRun.openTab(root, "Stats")
        // The survey service's survey of the match stats screen (stubs/backend/data/surveys.json), one question at a time.
        AppRun.waitFor { root.withText("How useful are the match stats to you?") }
        // One sheet: the page checks its survey when first built, not each time it is built again.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(1, main.supportFragmentManager.fragments.count { it is BottomSheetFragment })
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<BottomSheetFragment>().single().requireView()
        // The rating's values 1 to 5 between its labels: the player picks 4.
        AppRun.waitFor { sheet.withText("Very useful") }
        AppRun.waitFor { sheet.withText("4") }.performClick()
        AppRun.waitFor { sheet.withText("Next") }.performClick()
        AppRun.waitFor { sheet.withText("What would you like to see on this screen?") }
        AppRun.waitFor { sheet.find<EditText> { it.isShown && it.hint == "Your ideas" } }.setText("Expected goals")
        // The user reads the next question before the next tap (the button lets a tap through 500 ms after the last).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        AppRun.waitFor { sheet.withText("Send") }.performClick()
        assertEquals(setOf("survey-match-stats-1"), AppRun.waitFor { store.observeCompletedSurveys().value.takeIf { it.isNotEmpty() } })
        // The stand-in keeps the answers that the survey service got.
        val survey = AppRun.backEndData("surveys").asJsonObject.getAsJsonArray("surveys")[0].asJsonObject
        assertEquals(
            """[{"answers":[{"id":"q1","values":["4"]},{"id":"q2","values":["Expected goals"]}]}]""",
            survey.getAsJsonArray("responses").toString(),
        )
    }

    @Test
    fun theSurveySheetsCloseButtonShowsAndClosesIt() {
        val main = AppRun.startToMain()
        val user = AppRun.signInOnTheLoginScreen(main)
        val store = GlobalContext.get().get<SurveyManager>().completedSurveysLocalSource as SharedPrefsCompletedSurveysSource
        AppRun.waitFor { store.surveyUserId?.takeIf { it == user.userId } }
        val root = AppRun.openMatchFromHome(main, "Lineups")
        AppRun.waitFor { root.withText("How useful are the match stats to you?") }
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<BottomSheetFragment>().single().requireView()
        val close = sheet.findViewById<ImageView>(R.id.closeButton)
        assertTrue(close.isShown && close.drawable != null)
        close.performClick()
        AppRun.waitFor { main.supportFragmentManager.fragments.none { it is BottomSheetFragment }.takeIf { it } }
        AppRun.waitFor { root.withText("Lineups") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
