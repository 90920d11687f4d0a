package com.norrivia.sport

import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The news list: opened by the news link (norrivia://news), its articles come from ArticleApi. */
@RunWith(RobolectricTestRunner::class)
class NewsListTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun newsListShowsTheNewestArticles() {
        // No first-commit code sends the home's NewsListClick: the news link opens the list.
        val main = AppRun.openLink("norrivia://news")
        AppRun.waitFor { main.window.decorView.withText("Derby preview") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
