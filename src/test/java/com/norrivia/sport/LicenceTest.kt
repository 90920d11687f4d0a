package com.norrivia.sport

import com.norrivia.sport.AppRun.allViews
import android.widget.Button
import android.widget.CheckBox
import app.api.UserApi
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.user.data.napoleonlicense.domain.model.NapoleonLicenseType
import napoleon.NapoleonLicenseDialogFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The licence acceptance (NAPOLEON_LICENSE_DIALOG) of a NAPOLEON build: a signed-in player who hasn't accepted the
 * sports licence gets the licence dialog for his quick bet, ticks the sports licence and submits; the back end then
 * holds it as accepted.
 */
@RunWith(RobolectricTestRunner::class)
class LicenceTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theLicenceDialogAcceptsTheSportsLicence() {
        AppRun.napoleonBuild()
        val main = AppRun.startToMain()
        AppRun.signInOnTheLoginScreen(main)
        val check = napoleonlicense.IsNapoleonLicenceAcceptedUseCase(GlobalContext.get().get<UserApi>())
        assertFalse(check.execute(listOf(NapoleonLicenseType.SPORTS), true).blockingGet())

        // His quick bet on Arsenal - Chelsea's "1" (2.10) asks for the sports licence first.
        AppRun.placeQuickBet(main, "1001", "1 2,10")
        val dialog = waitFor { main.supportFragmentManager.fragments.filterIsInstance<NapoleonLicenseDialogFragment>().firstOrNull { it.dialog?.isShowing == true } }
        val root = dialog.requireDialog().window!!.decorView
        val box = waitFor { allViews(root).filterIsInstance<CheckBox>().firstOrNull() }
        if (!box.isChecked) box.performClick()
        waitFor { allViews(root).filterIsInstance<CheckBox>().firstOrNull { it.isChecked } }
        allViews(root).filterIsInstance<Button>().first { it !is CheckBox }.performClick()
        waitFor { if (main.supportFragmentManager.fragments.none { it is NapoleonLicenseDialogFragment }) true else null }
        waitFor { if (check.execute(listOf(NapoleonLicenseType.SPORTS), true).blockingGet()) true else null }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
