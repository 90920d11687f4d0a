package com.norrivia.sport

import account.locked.AccountLockedFragment
import app.session.UserManagerImpl
import app.user.model.SuperBetUser
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A locked account (ACCOUNT_LOCKED): the back-end stand-in answers the sign-in of its locked user (users.json's
 * locked.player) with ACCOUNT_LOCKED; the login opens the locked-account screen with the refused user name, and no
 * one is signed in.
 */
@RunWith(RobolectricTestRunner::class)
class AccountLockedTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aLockedLoginOpensTheLockedAccountScreen() {
        val main = AppRun.startToMain()
        AppRun.submitLogin(main, "locked.player", "locked1234")
        val locked = AppRun.shownFragment<AccountLockedFragment>(main)
        assertEquals("locked.player", locked.argsData?.username)
        waitFor { locked.view?.withText("locked.player") }
        waitFor { locked.view?.withText("attempts_failed") }
        assertNull(GlobalContext.get().get<UserManagerImpl>().currentUser as? SuperBetUser)
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
