package com.norrivia.sport

import brilevio.BrileVioFragment
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.user.feature.money.paysafe.model.BrileVioArgsData
import com.norrivia.user.navigation.UserScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The paysafe payer form (PAYSAFE_PAYER_FORM, brilevio.BrileVioPresenter): opened for a withdrawal without stored
 * payer details, it shows the signed-in player's name and e-mail from the back-end stand-in (users.json's demo).
 */
@RunWith(RobolectricTestRunner::class)
class PersonalDataTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theFormShowsTheSignedInPlayersDetails() {
        val main = AppRun.startToMain()
        AppRun.signInOnTheLoginScreen(main)
        // No first-commit code opens UserScreenType.PAYSAFE_PAYER_FORM: only UserNavigator builds it.
        GlobalContext.get().get<NavigationProvider>()
            .navigate(main, UserScreenType.PAYSAFE_PAYER_FORM, BrileVioArgsData(amount = 50.0), false)
        val form = AppRun.shownFragment<BrileVioFragment>(main)
        val views = waitFor { form.views?.takeIf { it.firstName.text.isNotEmpty() } }
        assertEquals("Demo", views.firstName.text.toString())
        assertEquals("Player", views.lastName.text.toString())
        assertEquals("demo@example.test", views.email.text.toString())
        assertFalse(views.storeData.isChecked)
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
