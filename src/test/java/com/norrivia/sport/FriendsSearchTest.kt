package com.norrivia.sport

import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import app.social.search.SocialFriendsSearchFragment
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.social.feature.ui.navigation.SocialDialogScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The friend search (SocialDialogScreenType.SEARCH): the signed-in player, his social user loaded (as in
 * AppRun.openSuggestedFriends), opens the search through the app's navigation and types a name; the users of
 * the social back end whose name holds it are listed (typing "goal" finds goalhunter, not maria_odds).
 */
@RunWith(RobolectricTestRunner::class)
class FriendsSearchTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun typingANameListsTheMatchingUsersOfTheSocialBackEnd() {
        val main = AppRun.startToMain()
        AppRun.openSuggestedFriends(main)
        // No first-commit code opens SocialDialogScreenType.SEARCH: only SocialNavigator builds it.
        main.runOnUiThread {
            GlobalContext.get().get<NavigationProvider>().navigate(main, SocialDialogScreenType.SEARCH, null, false)
        }
        val search = AppRun.shownFragment<SocialFriendsSearchFragment>(main)
        search.inputView!!.setText("goal")
        // The user stops typing: the search waits for a pause of 300 ms.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        val results = search.resultsView!!
        waitFor { results.withText("goalhunter") }
        assertNull(results.withText("maria_odds"))
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
