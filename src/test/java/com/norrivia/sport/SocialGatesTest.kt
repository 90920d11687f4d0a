package com.norrivia.sport

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.widget.Button
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.core.navigation.ScreenData
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.navigator.AppScreenType
import com.norrivia.user.feature.login.LoginFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The social and promotions gates, from the program's start: a signed-in player without a social profile who opens a
 * social link (the inbox) is sent to the friends tab instead (UserDeepLinkHandler); a signed-out user's promo hub
 * offers the login (its guest banner's button opens it).
 */
@RunWith(RobolectricTestRunner::class)
class SocialGatesTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aSocialLinkOfAPlayerWithoutASocialProfileOpensTheFriendsTab() {
        AppRun.signInWithoutSocialProfile()
        val link = AppRun.started(Robolectric.buildActivity(LinkHandlingActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("norrivia://inbox"))).setup())
        // The link resolves once the player's social user has loaded; the activities started before it are listed too.
        waitFor { link.takeIf { it.isFinishing } }
        @Suppress("DEPRECATION")
        val screens = generateSequence { shadowOf(link).nextStartedActivity }.toList()
            .map { (it.getParcelableExtra<Parcelable>(LinkHandlingActivity.ARGS_DATA) as? ScreenData)?.key }
        check(AppScreenType.TAB_FRIENDS in screens) { "started: $screens" }
    }

    @Test
    fun aSignedOutUsersPromoHubOffersTheLogin() {
        // Signed out, the menu has no account hub: the account link profile/bonuses opens the promo hub.
        val main = AppRun.openLink("norrivia://profile/bonuses")
        val hub = AppRun.shownFragment<promotions.PromotionsPagerFragment>(main)
        waitFor { hub.view?.find<Button> { it.isShown && it.text.toString() == "Log in" } }.performClick()
        AppRun.shownFragment<LoginFragment>(main)
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
