package com.norrivia.sport

import android.view.View
import app.bonususage.WelcomeOfferBonusUsageDialogFragment
import app.session.UserManagerImpl
import brinerex.BrineRex
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.AppRun.shownTextContaining
import com.norrivia.sport.AppRun.withText
import com.norrivia.user.feature.promotions.availablewelcomeoffer.model.AvailableWelcomeOfferPromotionBonusUsageDialogArgsData
import com.norrivia.user.navigation.UserDialogScreenType
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import promotions.available.AvailablePromotionsFragment

/**
 * The welcome bonus dialog (WELCOME_BONUS): the welcome offer's "Choose bonus" on the available promotions opens
 * the back end's welcome bonuses, a page an offer type; a bonus's usage item opens on a tap and tells what is to be wagered.
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeBonusTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun chooseBonusOpensTheWelcomeBonusesPageByPage() {
        val main = AppRun.startToMain()
        GlobalContext.get().get<UserManagerImpl>().login("demo", "demo1234").blockingGet()
        val hub = AppRun.openPromoHub(main)
        val page = AppRun.waitFor {
            hub.childFragmentManager.fragments.filterIsInstance<AvailablePromotionsFragment>().firstOrNull { it.view != null && it.isResumed }
        }
        AppRun.waitFor { page.requireView().withText("Choose bonus") }.performClick()
        val dialog = AppRun.shownFragment<BrineRex>(main).requireView()
        AppRun.waitFor { dialog.withText("Sports welcome bonus") }
        // The page's usage item: the bonus on offer with its award, folded.
        AppRun.waitFor { dialog.withText("200,00 RON") }
        // What the sports bonus asks to be wagered shows once its usage item is opened.
        assertNull(dialog.shownTextContaining("Wager"))
        (dialog.withText("Deposit bonus 100%")!!.parent as View).performClick()
        AppRun.waitFor { dialog.shownTextContaining("to turn it into cash") }
    }

    /**
     * WELCOME_OFFER_BONUS_USAGE, as a usage row of the welcome offer opens it (AvailablePromotionsViewModel; the rows show
     * only with the bonus config's details, which are off): the row's bonus, and how it is wagered.
     */
    @Test
    fun theWelcomeOfferUsageDialogTellsHowItsBonusIsWagered() {
        val main = AppRun.startToMain()
        GlobalContext.get().get<UserManagerImpl>().login("demo", "demo1234").blockingGet()
        // No tap reaches it: the welcome offer shows no usage rows, as BonusConfig.bonusDetailsEnabled is off (no config sets it).
        GlobalContext.get().get<NavigationProvider>().navigate(
            main, UserDialogScreenType.WELCOME_OFFER_BONUS_USAGE, AvailableWelcomeOfferPromotionBonusUsageDialogArgsData("Deposit bonus 100%"), false,
        )
        val dialog = AppRun.shownFragment<WelcomeOfferBonusUsageDialogFragment>(main).requireView()
        AppRun.waitFor { dialog.withText("The bonus is wagered on sports bets before it turns into cash.") }
        check(dialog.withText("Deposit bonus 100%") != null)
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
