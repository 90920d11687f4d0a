package com.norrivia.sport

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.flow.HomeListAdapter
import app.flow.HomeListItem
import app.session.UserManagerImpl
import com.norrivia.feature.domain.model.FeatureFlagProductKey
import com.norrivia.sport.AppRun.afterFrames
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import com.norrivia.stats.feature.match.page.MatchDetailsPageType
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
 * snackbar's action opens the login); the empty active tickets offer a signed-out user the login and a signed-in
 * player without money a deposit (TicketListPresenter.onEmptyScreenAction); a chat that needs a checked identity (the "super-social.KYC-chat" flag) takes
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
        val home = waitFor { main.window.decorView.findViewById<RecyclerView>(R.id.home_list_recycler)?.takeIf { it.isShown } }
        val adapter = home.adapter as HomeListAdapter
        val position = waitFor { adapter.currentList.indexOfFirst { (it as? HomeListItem.Event)?.event?.id == "1001" }.takeIf { it >= 0 } }
        home.scrollToPosition(position)
        val row = waitFor {
            home.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            home.layout(0, 0, 1080, 1920)
            home.findViewHolderForAdapterPosition(position) as? HomeListAdapter.RowViewHolder
        }
        waitFor { row.actions.find<TextView> { it.text.toString() == "1 2.1" } }.performClick()
        val preview = waitFor { main.jalvedorPreview?.takeIf { it.visibility == View.VISIBLE && it.isQuickJalveDorShown } }

        waitFor { preview.find<Button> { it.isShown && it.text.toString() == "✓" } }.performClick()
        waitFor { main.window.decorView.find<TextView> { it.text.toString() == "label_quick_jalvedor_message_not_logged_in" } }
        waitFor { main.window.decorView.find<Button> { it.text.toString() == "login_button_login" } }.performClick()
        AppRun.shownFragment<LoginFragment>(main)
    }

    @Test
    fun aSignedOutPlayersEmptyActiveTicketsOfferTheLogin() {
        val main = AppRun.startToMain()
        AppRun.openMainTab(main, MainBottomNavigationItem.TICKETS)
        val message = waitFor { main.window.decorView.withText("Log in to see your tickets.") }
        waitFor { (message.parent as View).find<Button> { it.isShown && it.text.toString() == "Log in" } }.performClick()
        AppRun.shownFragment<LoginFragment>(main)
    }

    @Test
    fun aSignedInPlayerWithoutMoneyAndTicketsIsOfferedADeposit() {
        AppRun.changeBackEndData("users") { users ->
            users.add(users[0].deepCopy().asJsonObject.apply {
                addProperty("userId", "70011")
                addProperty("username", "broke.player")
                addProperty("password", "broke1234")
                add("balance", com.google.gson.JsonParser.parseString("{\"cash\": 0.0, \"bonus\": 0.0}"))
            })
        }
        val main = AppRun.startToMain()
        GlobalContext.get().get<UserManagerImpl>().login("broke.player", "broke1234").blockingGet()
        AppRun.openMainTab(main, MainBottomNavigationItem.TICKETS)
        val message = waitFor { main.window.decorView.withText("Make a deposit to place your first bet.") }
        waitFor { (message.parent as View).find<Button> { it.isShown && it.text.toString() == "Deposit" } }.performClick()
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
            // The main screen sends the unchecked player to the ID verification first.
            AppRun.shownFragment<IdentityVerificationFragment>(main)

            val root = AppRun.openLiveMatchDetails(main, MatchDetailsPageType.COMMENTS)
            val input = waitFor { afterFrames { root.find<EditText> { it.isShown && it.hint?.toString() == "social.chat.input_disabled.kyc" } } }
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
            val root = AppRun.openLiveMatchDetails(main)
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

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
