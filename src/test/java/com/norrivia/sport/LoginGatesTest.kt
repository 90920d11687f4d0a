package com.norrivia.sport

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.session.UserManagerImpl
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import com.norrivia.sport.AppRun.afterFrames
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.ui.main.MainActivity
import com.norrivia.sport.ui.main.model.MainBottomNavigationItem
import com.norrivia.user.feature.login.LoginFragment
import deposit.ui.MoneyTransferDepositFragment
import featureflag.FeatureFlagLib
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import social.user.SocialUserViewModel
import verification.IdentityVerificationFragment
import java.time.Duration

/**
 * What a player must be to go on, from the program's start: a signed-out player's quick bet asks him to log in (its
 * snackbar's action opens the login), a signed-in player's places a ticket with the stake typed; the empty active
 * tickets offer a signed-out user the login and a signed-in player without money a deposit (TicketListPresenter.onEmptyScreenAction); a chat that needs a checked identity (the "super-social.KYC-chat" flag) takes
 * no text from a player whose identity is not checked; a stream that the stats back end refuses to a signed-out
 * player shows why on the match TV.
 */
@RunWith(RobolectricTestRunner::class)
class LoginGatesTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aSignedOutPlayersQuickBetAsksHimToLogIn() {
        val main = AppRun.startToMain()
        // A tap on the odd "1" (2.10) of Arsenal - Chelsea on the home list: one pick, so the preview is the quick bet.
        AppRun.homeOddButton(main, "1001", "1 2,10").performClick()
        val preview = waitFor { main.jalvedorPreview?.takeIf { it.visibility == View.VISIBLE && it.isQuickJalveDorShown } }

        waitFor { preview.find<Button> { it.isShown && it.text.toString() == "✓" } }.performClick()
        waitFor { main.window.decorView.find<TextView> { it.text.toString() == "Log in to place a bet." } }
        waitFor { main.window.decorView.find<Button> { it.text.toString() == "Log in" } }.performClick()
        AppRun.shownFragment<LoginFragment>(main)
    }

    @Test
    fun aSignedInPlayersQuickBetPlacesATicketWithTheStakeTyped() {
        val main = AppRun.startToMain()
        GlobalContext.get().get<UserManagerImpl>().login("demo", "demo1234").blockingGet()
        AppRun.homeOddButton(main, "1001", "1 2,10").performClick()
        val preview = waitFor { main.jalvedorPreview?.takeIf { it.visibility == View.VISIBLE && it.isQuickJalveDorShown } }
        // The input shows the default stake (10); the player types 5 over it and taps the place bet.
        val input = waitFor { preview.find<EditText> { it.isShown && it.text.isNotEmpty() } }
        main.runOnUiThread { input.requestFocus(); input.setText("5") }
        waitFor { preview.find<Button> { it.isShown && it.text.toString() == "✓" } }.performClick()
        waitFor {
            AppRun.backEndData("tickets").asJsonArray.map { it.asJsonObject }
                .firstOrNull { it["userId"].asString == "70001" && it["payment"].asJsonObject["stake"].asDouble == 5.0 }
        }
    }

    @Test
    fun aSignedOutPlayersEmptyActiveTicketsOfferTheLogin() {
        val main = AppRun.startToMain()
        emptyActiveTicketsOffer(main, "Log in to see your tickets.", "Log in")
        AppRun.shownFragment<LoginFragment>(main)
    }

    @Test
    fun aSignedInPlayerWithoutMoneyAndTicketsIsOfferedADeposit() {
        AppRun.addBackEndPlayer("70011", "broke.player", "broke1234") {
            add("balance", com.google.gson.JsonParser.parseString("{\"cash\": 0.0, \"bonus\": 0.0}"))
        }
        val main = AppRun.startToMain()
        GlobalContext.get().get<UserManagerImpl>().login("broke.player", "broke1234").blockingGet()
        emptyActiveTicketsOffer(main, "Make a deposit to place your first bet.", "Deposit")
        AppRun.shownFragment<MoneyTransferDepositFragment>(main)
    }

    @Test
    fun aChatThatNeedsACheckedIdentityTakesNoTextFromAnUncheckedPlayer() {
        AppRun.changeBackEndData("users") { users -> users[0].asJsonObject.addProperty("kycChecked", false) }
        try {
            val main = AppRun.startToMain()
            GlobalContext.get().get<FeatureFlagLib>().setFlag("super-social.KYC-chat", true, FeatureFlagProductKey.DEFAULT)
            ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
            GlobalContext.get().get<UserManagerImpl>().login("demo", "demo1234").blockingGet()
            var socialUserName: String? = null
            GlobalContext.get().get<SocialUserViewModel>().userStateStream().subscribe { socialUserName = it.user?.username }
            waitFor { socialUserName?.takeIf { it == "demo" } }
            // The main screen sends the unchecked player to the ID verification first; he goes back to the home.
            AppRun.shownFragment<IdentityVerificationFragment>(main)
            main.onBackPressedDispatcher.onBackPressed()

            val root = AppRun.openMatchFromHome(main, "Comments")
            val input = waitFor { afterFrames { root.find<EditText> { it.isShown && it.hint?.toString() == "Verify your identity to chat" } } }
            assertFalse(input.isEnabled)
        } finally {
            AppRun.changeBackEndData("users") { users -> users[0].asJsonObject.remove("kycChecked") }
        }
    }

    @Test
    fun aStreamRefusedToASignedOutPlayerShowsWhyOnTheMatchTv() {
        AppRun.changeBackEndObject("streams") { data ->
            data["streams"].asJsonArray.map { it.asJsonObject }.first { it["matchId"].asString == "50002" && it["type"].asString == "stream" }
                .apply { remove("url"); addProperty("error", "not_logged_in") }
        }
        try {
            val main = AppRun.startToMain()
            val root = AppRun.openMatchFromHome(main)
            waitFor { root.withText("TV") }.performClick()

            waitFor { root.withText("Match TV") }
            waitFor { root.withText("Log in: Log in to watch the stream.") }
            waitFor { root.withText("Error") }
        } finally {
            AppRun.changeBackEndObject("streams") { data ->
                data["streams"].asJsonArray.map { it.asJsonObject }.first { it["matchId"].asString == "50002" && it["type"].asString == "stream" }
                    .apply { remove("error"); addProperty("url", "https://streams.example/perform/50002/master.m3u8") }
            }
        }
    }

    /** Opens the tickets tab and taps the empty active list's offer [button] under its [message]. */
    private fun emptyActiveTicketsOffer(main: MainActivity, message: String, button: String) {
        AppRun.openMainTab(main, MainBottomNavigationItem.TICKETS)
        val text = waitFor { main.window.decorView.withText(message) }
        waitFor { (text.parent as View).find<Button> { it.isShown && it.text.toString() == button } }.performClick()
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
