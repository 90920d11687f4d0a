package com.norrivia.sport

import android.widget.Button
import app.session.UserManagerImpl
import app.user.model.SuperBetUser
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import com.norrivia.user.feature.registration.common.models.RegistrationInputType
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
import ui.registration.RegistrationFormFragment

/**
 * The two-step registration (REGISTRATION): the splash onboarding's "Register" opens it; an empty account's step gets
 * the back end's message, which goes once the step is passed; the account's step and the personal step go to the
 * back-end stand-in's registrationFirstStep and registrationSecondStep, and the new player is signed in and greeted
 * by the name that the stand-in gives; the first start's and the registration's Income Access events reach the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aNewPlayerRegistersInTwoStepsAndIsSignedIn() {
        val splash = AppRun.startSplash()
        waitFor { splash.window.decorView.withText("Register") }.performClick()
        val form = AppRun.shownFragment<RegistrationFormFragment>(splash)
        form.requireView().find<Button> { it.isShown }!!.performClick()
        waitFor { form.message?.takeIf { it.isShown && it.text.toString() == "username, email and password are required" } }
        form.field(RegistrationInputType.USERNAME)!!.setText("ana.pop")
        form.field(RegistrationInputType.EMAIL)!!.setText("ana@example.test")
        form.field(RegistrationInputType.PASSWORD)!!.setText("ana12345")
        form.requireView().find<Button> { it.isShown }!!.performClick()

        val firstName = waitFor { form.field(RegistrationInputType.FIRST_NAME) }
        assertFalse(form.message!!.isShown)
        firstName.setText("Ana")
        form.field(RegistrationInputType.LAST_NAME)!!.setText("Pop")
        form.field(RegistrationInputType.DATE_OF_BIRTH)!!.setText("01/02/1990")
        form.requireView().find<Button> { it.isShown }!!.performClick()

        waitFor { form.message?.takeIf { it.isShown && it.text.endsWith("Ana Pop") } }
        val user = GlobalContext.get().get<UserManagerImpl>().currentUser as SuperBetUser
        assertEquals("ana.pop", user.userData.username)
        // A first start and a registration each send their Income Access event, which the stand-in keeps.
        waitFor {
            runCatching { AppRun.backEndData("income-access-events").asJsonArray }.getOrNull()
                ?.map { it.asJsonObject["event"].asString }?.takeIf { it == listOf("installation", "registration") }
        }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
