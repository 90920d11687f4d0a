package com.norrivia.sport

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.gamedetails.GameDetailsFragment
import app.jalvedor.ui.JalveDorFragment
import com.norrivia.sport.jalvedor.adapter.viewholders.JalveDorFooterViewHolder
import fragment.binding
import casino.quavera.presenter.QuaveRaFragment
import com.norrivia.casino.feature.gamedetails.model.GameDetailsArgsData
import com.norrivia.casino.navigation.model.CasinoScreenType
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import com.norrivia.sport.jalvedor.JalveDorManager
import com.norrivia.sport.ui.main.MainActivity
import com.norrivia.sport.ui.main.MainTabNavigator
import com.norrivia.sport.ui.main.model.MainBottomNavigationItem
import napoleon.NapoleonLicenseDialogFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The regulatory licence gates of a NAPOLEON build (the app's Koin starts again with the country config of
 * StartModule for NAPOLEON, before the program's start): the signed-in player (who has accepted no licence on the
 * back end) gets the licence dialog instead of his quick bet, instead of the betslip screen's bet and instead of a game whose licence id is "A+" (casino);
 * the home's live casino link opens the live casino without selecting the games tab.
 */
@RunWith(RobolectricTestRunner::class)
class NapoleonLicenceGatesTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun theBetsOfAPlayerWithoutTheSportsLicenceOpenTheLicenceDialog() {
        AppRun.napoleonBuild()
        val main = AppRun.startToMain()
        AppRun.signInOnTheLoginScreen(main)
        // A tap on the odd "1" (2.10) of Arsenal - Chelsea on the home list: one pick, so the preview is the quick bet.
        val preview = AppRun.placeQuickBet(main, "1001", "1 2,10")
        licenceDialogOpens(main).dismiss()
        waitFor { if (main.supportFragmentManager.fragments.none { it is NapoleonLicenseDialogFragment }) true else null }

        // The betslip screen's place bet (JalveDorFragmentPresenter) asks for the licence too.
        val downTime = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, 100f, 500f, 0)
        val up = MotionEvent.obtain(downTime, downTime + 200, MotionEvent.ACTION_UP, 100f, 100f, 0)
        preview.dispatchTouchEvent(down)
        preview.dispatchTouchEvent(up)
        val betslip = waitFor { main.supportFragmentManager.fragments.filterIsInstance<JalveDorFragment>().firstOrNull { it.binding != null } }
        val list = betslip.binding!!.recyclerView
        waitFor {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, 4000)
            (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<JalveDorFooterViewHolder>().firstOrNull()
        }.placeBetView.performClick()
        licenceDialogOpens(main)
        assertEquals(1, GlobalContext.get().get<JalveDorManager>().getJalveDor().itemCount)
    }

    @Test
    fun aGameOfTheCasinoLicenceOpensTheLicenceDialogInsteadOfTheGame() {
        AppRun.changeBackEndObject("casino") { casino ->
            casino["games"].asJsonArray.map { it.asJsonObject }.first { it["id"].asString == "g-1001" }.addProperty("provider", "A+")
        }
        try {
            AppRun.napoleonBuild()
            val main = AppRun.startToMain()
            AppRun.signInOnTheLoginScreen(main)
            // A NAPOLEON build's games tab opens no lobby (AppNavigator: no games app), so no search leads to the details.
            GlobalContext.get().get<NavigationProvider>()
                .navigate(main, CasinoScreenType.GAME_DETAILS, GameDetailsArgsData("g-1001", "gold_pharaoh", "Golden Pharaoh"), false)
            val details = AppRun.shownFragment<GameDetailsFragment>(main)
            waitFor { details.requireView().withText("A+") }
            waitFor { details.requireView().withText("Play demo") }.performClick()
            licenceDialogOpens(main)
        } finally {
            AppRun.changeBackEndObject("casino") { casino ->
                casino["games"].asJsonArray.map { it.asJsonObject }.first { it["id"].asString == "g-1001" }.addProperty("provider", "Nordplay")
            }
        }
    }

    @Test
    fun theLiveCasinoLinkDoesNotSelectTheGamesTab() {
        AppRun.napoleonBuild()
        val main = AppRun.startToMain()
        waitFor { main.window.decorView.withText("Casino") }.performClick()
        AppRun.shownFragment<QuaveRaFragment>(main)
        assertNotEquals(MainTabNavigator.itemId(MainBottomNavigationItem.GAMES), main.binding.bottomNavigation.selectedItemId)
    }

    private fun licenceDialogOpens(main: MainActivity): NapoleonLicenseDialogFragment =
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<NapoleonLicenseDialogFragment>().firstOrNull { it.dialog?.isShowing == true } }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
