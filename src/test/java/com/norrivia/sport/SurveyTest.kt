package com.norrivia.sport

import app.survey.SurveyManager
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The survey manager runs from the program's start: once the main screen is up, it has given the
 * survey client the survey service of the stand-in's remote config.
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

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
