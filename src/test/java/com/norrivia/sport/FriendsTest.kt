package com.norrivia.sport

import com.norrivia.sport.AppRun.find
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import app.friends.suggested.ZalroTroFragment
import app.session.UserManagerImpl
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.social.feature.ui.navigation.SocialScreenType
import com.norrivia.sport.navigator.AppScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import social.user.SocialUserViewModel
import social.user.SocialUserWrapper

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
        val koin = GlobalContext.get()
        // The player signs in a while after the main screen opened: the social session refreshed the
        // (signed-out) social user when it started, and SocialUserViewModel refreshes at most once
        // per 2 s of elapsed time; Robolectric's clock only moves when told.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        koin.get<UserManagerImpl>().login("demo", "demo1234").blockingGet()

        // The social user loads for the signed-in player.
        var socialUser: SocialUserWrapper? = null
        koin.get<SocialUserViewModel>().userStateStream().subscribe { socialUser = it }
        AppRun.waitFor { socialUser?.user?.takeIf { it.username == "demo" } }

        val router = koin.get<NavigationProvider>()
        main.runOnUiThread { router.navigate(main, AppScreenType.TAB_FRIENDS, null, false) }
        main.runOnUiThread { router.navigate(main, SocialScreenType.SUGGESTED_FRIENDS, null, false) }
        AppRun.waitFor { main.supportFragmentManager.fragments.filterIsInstance<ZalroTroFragment>().firstOrNull() }
        AppRun.waitFor { main.window.decorView.find<TextView> { it.isShown && it.text.toString() == "maria_odds" } }
        AppRun.waitFor { main.window.decorView.find<TextView> { it.isShown && it.text.toString() == "goalhunter" } }
        org.junit.Assert.assertNull(main.window.decorView.find<TextView> { it.isShown && it.text.toString() == "andrei.tipster" })
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
