package com.norrivia.sport

import android.widget.Button
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import verification.IdentityVerificationFragment
import java.time.Duration

/**
 * The ID verification (UserScreenType.ID_VERIFICATION): a player whose identity is not checked (kycChecked false,
 * added to the back-end stand-in's users) signs in, and the main screen sends him to the ID verification, whose
 * "Verify now" is ready once the stand-in gave his verification page (verificationUrl).
 */
@RunWith(RobolectricTestRunner::class)
class IdVerificationTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun anUnverifiedPlayerIsSentToTheIdVerification() {
        AppRun.addBackEndPlayer("70010", "unverified.player", "verify1234") {
            addProperty("email", "unverified@example.test")
            addProperty("kycChecked", false)
        }
        val main = AppRun.startToMain()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        AppRun.submitLogin(main, "unverified.player", "verify1234")

        val verification = AppRun.shownFragment<IdentityVerificationFragment>(main).requireView()
        waitFor { verification.withText("Verify your identity") }
        waitFor { verification.find<Button> { it.text == "Verify now" && it.isEnabled } }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
