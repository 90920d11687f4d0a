package com.norrivia.sport

import analyses.ObserveAnalysesUseCase
import analysis.local.LocalAnalysis
import app.session.UserManagerImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import social.analysis.Popular
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread

/**
 * The explore feed's popular analyses (ObserveAnalysesUseCase(Popular(7)), which the first commit's
 * ExploreFeedViewModel counts for its labels): the social back end's popular analyses (analyses.json, most liked
 * first), each with its author and whether the signed-in player likes it (the demo player likes analysis-2).
 */
@RunWith(RobolectricTestRunner::class)
class PopularAnalysesTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun thePopularAnalysesComeWithTheirAuthorsAndThePlayersLikes() {
        AppRun.startToMain()
        val koin = GlobalContext.get()
        koin.get<UserManagerImpl>().login("demo", "demo1234").blockingGet()
        val result = AtomicReference<List<Any>>()
        thread { result.set(runBlocking { koin.get<ObserveAnalysesUseCase>()(Popular(7)).first() }) }
        val analyses = AppRun.waitFor { result.get() }.map { it as LocalAnalysis }

        assertEquals(listOf("analysis-1", "analysis-2"), analyses.map { it.id.value })
        assertEquals(listOf("andrei.tipster", "maria_odds"), analyses.map { it.user.username })
        assertEquals(listOf(false, true), analyses.map { it.isLiked })
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
