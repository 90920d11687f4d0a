package com.norrivia.sport

import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import com.norrivia.user.navigation.UserMenuScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The support contact screen (UserMenuScreenType.CONTACT): the menu's help row opens the help, whose
 * "Contact us" row opens the contact options; they show the support contacts of the back-end
 * stand-in's remote config (config.json's support: the e-mail address, the phone number and its fee).
 */
@RunWith(RobolectricTestRunner::class)
class SupportTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theHelpsContactRowOpensTheSupportContacts() {
        val main = AppRun.startToMain()
        val root = AppRun.openContactUs(main)

        waitFor { root.withText("support@norrivia.example") }
        waitFor { root.withText("+40 21 555 0100") }
        waitFor { root.withText("Standard call rates apply") }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
