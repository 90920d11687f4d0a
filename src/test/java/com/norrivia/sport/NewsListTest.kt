package com.norrivia.sport

import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.navigator.AppScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The news list: opened from the main screen through the app's navigation, its articles come from ArticleApi. */
@RunWith(RobolectricTestRunner::class)
class NewsListTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun newsListShowsTheNewestArticles() {
        val main = AppRun.startToMain()
        GlobalContext.get().get<NavigationProvider>().navigate(main, AppScreenType.NEWS_ARTICLE_LIST, null, false)
        AppRun.waitFor { main.window.decorView.withText("Derby preview") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
