package com.norrivia.sport

import app.matchdetails.MatchDetailsFragment
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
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
import rest.RestManager
import java.lang.reflect.Modifier

/**
 * A deferred link (no attribution server here): on a first start (which gives the AppsFlyer REST config to the
 * rest manager), the AppsFlyer SDK hands the conversion listener that the app registered with it the install's
 * conversion data with a match link; the splash, which waits for it, goes on to the link ("Explore the app"), and
 * the match details open.
 */
@RunWith(RobolectricTestRunner::class)
class AttributionTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aDeferredLinkOfTheInstallOpensItsScreen() {
        val splash = AppRun.startSplash()
        // The start gives the AppsFlyer REST config (the share links' OneLink) to the rest manager.
        waitFor { GlobalContext.get().get<RestManager>().config?.takeIf { it.javaClass.simpleName == "AppsFlyerRestConfig" } }
        // The listener that the app registered with the SDK at start (the SDK keeps it in a field of its type).
        val sdk = AppsFlyerLib.getInstance()
        val listener = sdk.javaClass.declaredFields.first { it.type == AppsFlyerConversionListener::class.java }
            .apply { isAccessible = true }.get(sdk) as AppsFlyerConversionListener
        listener.onConversionDataSuccess(mutableMapOf<String, Any>("deep_link_value" to "norrivia://event/1002", "is_first_launch" to true))

        waitFor { splash.window.decorView.withText("Explore the app") }.performClick()
        val link = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(LinkHandlingActivity::class.java.name, link.component!!.className)
        val details = AppRun.shownFragment<MatchDetailsFragment>(AppRun.openLink(link))
        waitFor { details.requireView().withText("Liverpool") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() {
            AppRun.startBackEnd()
            // A new SDK, as in a new process: the SDK takes the listeners of the first app that starts it in this JVM
            // (an earlier test's) and ignores later ones.
            val sdk = AppsFlyerLib.getInstance().javaClass
            sdk.declaredFields.first { Modifier.isStatic(it.modifiers) && it.type == sdk }
                .apply { isAccessible = true }.set(null, sdk.getDeclaredConstructor().newInstance())
        }
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
