package com.norrivia.sport

import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The friends: a signed-in player's social profile loads from the social back end (the session setup that starts
 * with the program refreshes it when the player signs in), the friends tab is opened, and the suggested friends list
 * the users of the social back end whom the player doesn't follow yet (maria_odds; andrei.tipster, whom the demo
 * player follows, is not suggested).
 */
@RunWith(RobolectricTestRunner::class)
class FriendsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theSuggestedFriendsListTheUsersOfTheSocialBackEnd() {
        val main = AppRun.startToMain()
        AppRun.openSuggestedFriends(main)
        AppRun.waitFor { main.window.decorView.withText("maria_odds") }
        AppRun.waitFor { main.window.decorView.withText("goalhunter") }
        org.junit.Assert.assertNull(main.window.decorView.withText("andrei.tipster"))
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
