/*
 * Checks that the help-website link on the responsible-gambling menu opens the in-app browser on
 * the configured page. After sign-in, the test opens the menu, taps the responsible-gambling row,
 * finds a text whose spans include a clickable "web_click_action" span with a listener, fires that
 * span, and reads the URL the browser's WebView loaded last.
 */
package com.norrivia.sport

import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import browser.BrowserFragment
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.rowWithText
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import com.norrivia.user.navigation.UserMenuScreenType
import gambling.ResponsibleGamblingMenuFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import text.spans.ClickableTextSpan

/**
 * The in-app browser (CoreUiScreenType.BROWSER): on the responsible-gambling menu the player taps the help
 * website in its text; the browser opens on the website of the remote config's support contacts.
 */
@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theHelpWebsiteLinkOpensTheBrowserOnIt() {
        val main = AppRun.startToMain()
        AppRun.signInOnTheLoginScreen(main)
        AppRun.openMenu(main)
        // The parent of the "Help" text is cast to the menu list, so that text must sit directly
        // in the RecyclerView.
        val menu = waitFor { main.window.decorView.withText("Help") }.parent as RecyclerView
        menu.rowWithText("Responsible gambling").performClick()
        val gambling = AppRun.shownFragment<ResponsibleGamblingMenuFragment>(main)
        // The lambda gives null until some text carries a matching span, and spans without a
        // listener are skipped.
        val (header, website) = waitFor {
            AppRun.allViews(gambling.requireView()).filterIsInstance<TextView>().firstNotNullOfOrNull { view ->
                (view.text as? android.text.Spanned)?.let { text ->
                    text.getSpans(0, text.length, ClickableTextSpan::class.java)
                        .firstOrNull { it.clickableId == "web_click_action" && it.clickListener != null }
                        ?.let { view to it }
                }
            }
        }
        // The span's onClick is called directly with its text view, not through a touch event.
        website.onClick(header)

        val browser = AppRun.shownFragment<BrowserFragment>(main)
        // The fragment's root view is cast to WebView, so the browser must use the WebView itself
        // as its view.
        assertEquals("https://help.norrivia.example/", shadowOf(browser.requireView() as WebView).lastLoadedUrl)
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
