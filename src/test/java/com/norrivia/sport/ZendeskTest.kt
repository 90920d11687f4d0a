package com.norrivia.sport

import com.norrivia.activity.zendesk.ZendeskActivity
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import fragment.StateBindingFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The support contact screen's Zendesk actions (the first commit's ContactFragment): its live chat row (the stand-in's
 * remote config has the live chat on) asks for the Zendesk screen's live chat, its "Send us a message" button for the
 * contact form. The first commit has no Zendesk screen, presenter or SDK call behind them.
 */
@RunWith(RobolectricTestRunner::class)
class ZendeskTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theLiveChatAndTheContactFormOpenTheZendeskScreen() {
        val main = AppRun.startToMain()
        val root = AppRun.openContactUs(main)

        waitFor { root.withText("Chat with us") }!!.performClick()
        assertEquals(StateBindingFragment.ZENDESK_LIVE_CHAT, zendeskMode(main))
        waitFor { root.withText("Send us a message") }!!.performClick()
        assertEquals(StateBindingFragment.ZENDESK_CONTACT_FORM, zendeskMode(main))
    }

    /** The mode of the Zendesk screen that [main] was asked to start last. */
    private fun zendeskMode(main: android.app.Activity): String? {
        val intent = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(ZendeskActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra(StateBindingFragment.EXTRA_ZENDESK_MODE)
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
