package com.norrivia.sport

import com.norrivia.sport.AppRun.allViews
import com.norrivia.sport.AppRun.shownTextContaining
import android.widget.Button
import android.widget.CheckBox
import app.api.UserApi
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.user.data.napoleonlicense.domain.model.NapoleonLicenseType
import com.norrivia.user.feature.napoleonlicense.model.NapoleonLicenceArgsData
import com.norrivia.user.navigation.UserDialogScreenType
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
 * The licence acceptance (NAPOLEON_LICENSE_DIALOG): a signed-in player who hasn't accepted the sports licence gets
 * the licence dialog, ticks the sports licence and submits; the back end then holds it as accepted.
 */
@RunWith(RobolectricTestRunner::class)
class LicenceTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theLicenceDialogAcceptsTheSportsLicence() {
        val main = AppRun.startToMain()
        waitFor { main.window.decorView.shownTextContaining("Welcome bonus") }
        val navigation = GlobalContext.get().get<NavigationProvider>()
        AppRun.signInOnTheLoginScreen(main)
        val check = napoleonlicense.IsNapoleonLicenceAcceptedUseCase(GlobalContext.get().get<UserApi>())
        assertFalse(check.execute(listOf(NapoleonLicenseType.SPORTS), true).blockingGet())

        navigation.navigate(main, UserDialogScreenType.NAPOLEON_LICENSE_DIALOG, NapoleonLicenceArgsData(NapoleonLicenseType.SPORTS), false)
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
