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
 * A news article's details: from the news list (opened as NewsListTest does), a tap on an article
 * opens NEWS_ARTICLE_DETAILS, which loads the article from ArticleApi and shows its title and body.
 */
@RunWith(RobolectricTestRunner::class)
class NewsDetailsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun tappingAnArticleShowsItsTitleAndBody() {
        // No first-commit code sends the home's NewsListClick: the news link opens the list.
        val main = AppRun.openLink("norrivia://news")
        val root = main.window.decorView
        val title = AppRun.waitFor { root.withText("Derby preview") }
        // The row (the title's nearest clickable parent) opens the article.
        var row: View = title
        while (!row.hasOnClickListeners() && row.parent is View) row = row.parent as View
        row.performClick()
        // The details screen: the article's title and its body (articles.json's article a3 carries
        // no body blocks, so its subtitle is the text the details show under the title).
        // The details' list: the one recyclerView_list shown without the news list's clear-all.
        val details = AppRun.waitFor { root.detailsList() }
        AppRun.waitFor { details.withText("Derby preview") }
        AppRun.waitFor { details.withText("Both sides unbeaten before Sunday") }
    }

    /** The shown recyclerView_list of a screen that has no textView_clearAll (the news list has one). */
    private fun View.detailsList(): View? = when {
        id == R.id.recyclerView_list && isShown && (parent as? View)?.findViewById<View>(R.id.textView_clearAll) == null -> this
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).detailsList() }
        else -> null
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
