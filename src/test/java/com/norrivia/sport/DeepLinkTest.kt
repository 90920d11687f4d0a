package com.norrivia.sport

import android.content.Intent
import android.net.Uri
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.sport.ui.main.MainActivity
import com.norrivia.sport.ui.main.model.MainBottomNavigationItem
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An app link: the link activity resolves it and the main screen opens on the link's screen. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aTabLinkOpensTheMainScreenOnThatTab() {
        val link = Robolectric.buildActivity(LinkHandlingActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("norrivia://tab/live"))).setup().get()
        val next = AppRun.waitFor { shadowOf(link).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        AppRun.waitFor { main.binding.bottomNavigation.takeIf { it.selectedItemId == it.menu.getItem(MainBottomNavigationItem.LIVE.ordinal).itemId } }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
