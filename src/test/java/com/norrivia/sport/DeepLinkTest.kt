package com.norrivia.sport

import com.norrivia.sport.ui.main.model.MainBottomNavigationItem
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** An app link: the link activity resolves it and the main screen opens on the link's screen. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aTabLinkOpensTheMainScreenOnThatTab() {
        val main = AppRun.openLink("norrivia://tab/live")
        AppRun.waitFor { main.binding.bottomNavigation.takeIf { it.selectedItemId == it.menu.getItem(MainBottomNavigationItem.LIVE.ordinal).itemId } }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
