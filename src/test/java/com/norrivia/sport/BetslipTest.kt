package com.norrivia.sport

import allowances.AllowancesConfig
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.jalvedor.ui.JalveDorFragment
import com.norrivia.sport.ui.main.MainActivity
import android.os.SystemClock
import android.view.MotionEvent
import app.flow.HomeListAdapter
import app.flow.HomeListItem
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.scrolledTo
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.jalvedor.JalveDorManager
import com.norrivia.sport.jalvedor.adapter.viewholders.JalveDorFooterViewHolder
import com.norrivia.sport.jalvedor.adapter.viewholders.JalveDorMatchViewHolder
import fragment.binding
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The betslip: a tap on an odd of the home list (Arsenal - Chelsea, "1" at 2.10) adds the pick,
 * which shows in the betslip preview; a swipe up on the preview opens the betslip screen, which lists the pick with its odd, the stake input and the
 * place-bet button, and computes the payout from the stake entered.
 */
@RunWith(RobolectricTestRunner::class)
class BetslipTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun anAddedPickShowsInThePreviewAndTheBetslipListsItWithItsOddAndThePayoutOfTheStake() {
        val main = AppRun.startToMain()

        // The home list shows Arsenal - Chelsea (the stand-in's match 1001) with its odds; a tap on
        // its odd "1" (2.10, Final result) adds the pick.
        val home = waitFor { main.window.decorView.findViewById<RecyclerView>(R.id.home_list_recycler)?.takeIf { it.isShown } }
        val homeAdapter = home.adapter as HomeListAdapter
        val position = runCatching {
            waitFor { homeAdapter.currentList.indexOfFirst { (it as? HomeListItem.Event)?.event?.id == "1001" }.takeIf { it >= 0 } }
        }.getOrElse { throw AssertionError("home list: " + homeAdapter.currentList.joinToString { it.toString().take(150) }, it) }
        home.scrollToPosition(position)
        val row = waitFor { layOut(home).findViewHolderForAdapterPosition(position) as? HomeListAdapter.RowViewHolder }
        assertEquals("Arsenal - Chelsea", row.title.text.toString())
        val oddButton = waitFor { row.actions.withText("1 2,10", partial = false) }
        assertTrue(oddButton.isShown)
        oddButton.performClick()
        val manager = GlobalContext.get().get<JalveDorManager>()
        waitFor { manager.getJalveDor().takeIf { it.itemCount == 1 } }

        // The main screen's preview shows the betslip (one pick at odds 2.10).
        val preview = waitFor { main.jalvedorPreview?.takeIf { it.visibility == View.VISIBLE } }
        waitFor { main.jalveDorState?.takeIf { it.jalveDor.itemCount == 1 } }

        val betslip = swipeUpToBetslip(main, preview)
        val list: RecyclerView = betslip.binding!!.recyclerView
        val pick = waitFor { holders(list).filterIsInstance<JalveDorMatchViewHolder>().firstOrNull() }
        assertEquals("Final result", pick.betOfferName.text.toString())
        waitFor { pick.itemView.withText("Arsenal - Chelsea", partial = true) }

        // The pick's odd (2.10) shows on its row.
        val oddText = waitFor { (pick.pickView.binding.oddValueView as android.widget.TextView).text?.toString()?.takeIf { it.isNotEmpty() } }
        // In the number format of the app's country: "2.10" or "2,10".
        assertTrue(oddText, Regex("2[.,]10").matches(oddText))

        val footer = waitFor { holders(list).filterIsInstance<JalveDorFooterViewHolder>().firstOrNull() }
        assertTrue(footer.stakeInputView.isShown)
        assertTrue(footer.stakeInputView.text.isNotEmpty())
        assertTrue(footer.placeBetView.isShown)
        assertTrue(preview.visibility == View.VISIBLE)

        // A stake of 5 at odds 2.10 pays 10.50 (no bonus, no tax for a single pick of a signed-out player).
        main.runOnUiThread { footer.stakeInputView.setText("5") }
        waitFor { manager.getJalveDor().takeIf { it.stake == 5.0 } }
        assertEquals(10.5, manager.getJalveDor().winWithBonusAfterTax, 0.001)
        val payout = manager.getJalveDor().formattedPayout
        waitFor { footer.payoutInfoView.withText(payout, partial = true) }
    }

    /**
     * A pick with a line (Arsenal - Chelsea's "Over 2.5" of Total goals, odds.json 1001-18-O), taken on the match's odds
     * page (its home card, then the "Odds" tab), keeps its line on the betslip screen: the pick reads "Over 2.5", not "Over".
     */
    @Test
    fun aPickWithALineShowsItsLineOnTheBetslip() {
        val main = AppRun.startToMain()
        AppRun.openMatchFromHome(main, "Odds", eventId = "1001")
        // The odds page's list, scrolled down to the pick (the main screen's app bar takes the top of the screen).
        val odds = waitFor { main.window.decorView.find<RecyclerView> { it.isShown && it.adapter?.javaClass?.name == "offer.odds.ui.OddsAdapter" } }
        var over: View = waitFor { odds.scrolledTo("Over 2.5") }
        while (!over.hasOnClickListeners()) over = over.parent as View
        over.performClick()
        val manager = GlobalContext.get().get<JalveDorManager>()
        waitFor { manager.getJalveDor().takeIf { "1001-18-O" in it.itemsUuidsOrEmpty } }

        val preview = waitFor { main.jalvedorPreview?.takeIf { it.visibility == View.VISIBLE } }
        val betslip = swipeUpToBetslip(main, preview)
        val pick = waitFor { holders(betslip.binding!!.recyclerView).filterIsInstance<JalveDorMatchViewHolder>().firstOrNull() }
        assertEquals("Total goals", pick.betOfferName.text.toString())
        waitFor { (pick.pickView.binding.oddNameView as android.widget.TextView).text?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals("Over 2.5", (pick.pickView.binding.oddNameView as android.widget.TextView).text.toString())
    }

    /**
     * A placed ticket shows on the next read: the signed-in player puts Arsenal - Chelsea's "1" (2.10) on the betslip,
     * opens the betslip screen, stakes 5 and places the bet (TICKET_CREATE, CreateTicketUseCase); the stand-in keeps the
     * ticket (tickets.json), and the tickets tab, shown before the bet and again after it, lists it under its number.
     */
    @Test
    fun aPlacedBetIsListedOnTheTicketsTab() {
        val main = AppRun.startToMain()
        AppRun.signInOnTheLoginScreen(main)
        AppRun.openMainTab(main, com.norrivia.sport.ui.main.model.MainBottomNavigationItem.TICKETS)
        waitFor { main.window.decorView.find<android.widget.TextView> { it.isShown && it.text.startsWith("1000000001") } }
        AppRun.openMainTab(main, com.norrivia.sport.ui.main.model.MainBottomNavigationItem.HOME)
        val before = AppRun.backEndData("tickets").asJsonArray.size()
        AppRun.homeOddButton(main, "1001", "1 2,10").performClick()
        val preview = waitFor { main.jalvedorPreview?.takeIf { it.visibility == View.VISIBLE } }
        val betslip = swipeUpToBetslip(main, preview)
        val footer = waitFor { holders(betslip.binding!!.recyclerView).filterIsInstance<JalveDorFooterViewHolder>().firstOrNull() }
        val manager = GlobalContext.get().get<JalveDorManager>()
        main.runOnUiThread { footer.stakeInputView.setText("5") }
        waitFor { manager.getJalveDor().takeIf { it.stake == 5.0 } }
        footer.placeBetView.performClick()
        val placed = runCatching { waitFor { AppRun.backEndData("tickets").asJsonArray.drop(before).lastOrNull()?.asJsonObject } }
            .getOrElse { throw AssertionError("no ticket placed; screens: ${main.supportFragmentManager.fragments.map { it.javaClass.simpleName }}", it) }
        AppRun.openMainTab(main, com.norrivia.sport.ui.main.model.MainBottomNavigationItem.TICKETS)
        val id = placed["ticketId"].asString
        waitFor { main.window.decorView.find<android.widget.TextView> { it.isShown && it.text.startsWith(id) } }
    }

    /**
     * A system bet is placed as the system chosen: new.player puts Arsenal - Chelsea's "X" (3,40) and Sinner J. - Alcaraz C.'s
     * "2" (2,05) on the betslip, picks the System tab's "1/2 (2 combinations)", stakes 4 and places it; the ticket's
     * potential win is the system's (2 x 3,40 + 2 x 2,05 = 10,90, not 4 x 6,97 of an accumulator) and its details show
     * the system.
     */
    @Test
    fun aSystemBetIsPlacedWithItsSystem() {
        AppRun.addBackEndPlayer("70066", "new.player", "newplayer1")
        val main = AppRun.startToMain()
        AppRun.submitLogin(main, "new.player", "newplayer1")
        AppRun.leaveMenu(main)
        AppRun.homeOddButton(main, "1001", "X 3,40").performClick()
        AppRun.homeOddButton(main, "1004", "2 2,05").performClick()
        val betslip = swipeUpToBetslip(main, waitFor { main.jalvedorPreview?.takeIf { it.visibility == View.VISIBLE } })
        val list = betslip.binding!!.recyclerView
        clickable(waitFor { betslip.requireView().withText("System", partial = false) }).performClick()
        clickable(waitFor { holders(list).firstNotNullOfOrNull { it.itemView.withText("1/2 (2 combinations)", partial = false) } }).performClick()
        val footer = waitFor { holders(list).filterIsInstance<JalveDorFooterViewHolder>().firstOrNull() }
        main.runOnUiThread { footer.stakeInputView.setText("4") }
        waitFor { GlobalContext.get().get<JalveDorManager>().getJalveDor().takeIf { it.stake == 4.0 && it.totalNumberOfCombinationsSelected == 2L } }
        footer.placeBetView.performClick()
        val placed = waitFor { AppRun.backEndData("tickets").asJsonArray.map { it.asJsonObject }.lastOrNull { it["userId"].asString == "70066" } }
        assertEquals(10.9, placed["win"].asJsonObject["potentialPayoff"].asDouble, 0.001)
        AppRun.openMainTab(main, com.norrivia.sport.ui.main.model.MainBottomNavigationItem.TICKETS)
        clickable(waitFor { main.window.decorView.find<android.widget.TextView> { it.isShown && it.text.startsWith(placed["ticketId"].asString) } }).performClick()
        waitFor { main.window.decorView.withText("1/2 (2 combinations)", partial = false)?.takeIf { it.isShown } }
        waitFor { main.window.decorView.withText("10,90", partial = true)?.takeIf { it.isShown } }
    }

    /**
     * A predefined stake picked in the betslip sets its stake: a player with no stakes of his own gets the remote
     * config's defaults (config.json's jalvedor.predefinedStakes: 5, 10, 25, 50) as picks under the stake input, and a
     * tap on "25" makes 25 the betslip's stake.
     */
    @Test
    fun aPredefinedStakePickedInTheBetslipSetsItsStake() {
        val main = AppRun.startToMain()
        AppRun.homeOddButton(main, "1001", "1 2,10").performClick()
        val betslip = swipeUpToBetslip(main, waitFor { main.jalvedorPreview?.takeIf { it.visibility == View.VISIBLE } })
        val footer = waitFor {
            holders(betslip.binding!!.recyclerView).filterIsInstance<JalveDorFooterViewHolder>().firstOrNull()
                ?.takeIf { it.predefinedStakesContainer.isShown && it.predefinedStakesContainer.childCount == 4 }
        }
        footer.predefinedStakesContainer.withText("25", partial = false)!!.performClick()
        waitFor { GlobalContext.get().get<JalveDorManager>().getJalveDor().takeIf { it.stake == 25.0 } }
        waitFor { footer.stakeInputView.text.toString().takeIf { it.startsWith("25") } }
    }

    /** Back with the betslip open closes it, as its close button does: the home page under it is the one shown again. */
    @Test
    fun backClosesTheBetslip() {
        val main = AppRun.startToMain()
        AppRun.homeOddButton(main, "1001", "1 2,10").performClick()
        swipeUpToBetslip(main, waitFor { main.jalvedorPreview?.takeIf { it.visibility == View.VISIBLE } })
        main.onBackPressedDispatcher.onBackPressed()
        waitFor { main.supportFragmentManager.fragments.none { it is JalveDorFragment }.takeIf { it } }
        val home = main.supportFragmentManager.fragments.single { it is app.homepager.HomePagerFragment }.requireView()
        val container = main.binding.fragmentContainer
        assertEquals(home, container.getChildAt(container.childCount - 1))
        assertTrue(home.isShown && !main.isFinishing)
    }

    /**
     * The betslip opened from the quick-bet bar is the page shown: over the home pager in the main screen's container, it
     * fills the container on an opaque background, so nothing of the home page shows under it; its close button shows an icon.
     */
    @Test
    fun theBetslipOpenedFromTheQuickBetBarCoversTheHomePage() {
        val main = AppRun.startToMain()
        AppRun.homeOddButton(main, "1001", "1 2,10").performClick()
        val betslip = swipeUpToBetslip(main, waitFor { main.jalvedorPreview?.takeIf { it.visibility == View.VISIBLE } })
        val page = betslip.requireView()
        val home = main.supportFragmentManager.fragments.single { it is app.homepager.HomePagerFragment }.requireView()
        val container = main.binding.fragmentContainer
        main.window.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        assertTrue(container.indexOfChild(page) > container.indexOfChild(home))
        assertEquals(android.graphics.PixelFormat.OPAQUE, page.background?.opacity)
        assertTrue(page.width >= home.width && page.height >= home.height)
        assertTrue(betslip.binding!!.closeIconView.drawable != null)
    }

    /**
     * The betslip's odds-changes switch shows its two options, a new player's pick "Do not accept odds changes"; a tap
     * picks "Accept odds changes", and the next betslip (closed and opened again) shows that choice.
     */
    @Test
    fun theOddsChangesSwitchShowsItsOptionsAndKeepsTheChoiceForTheNextBetslip() {
        val main = AppRun.startToMain()
        AppRun.homeOddButton(main, "1001", "1 2,10").performClick()
        val betslip = swipeUpToBetslip(main, waitFor { main.jalvedorPreview?.takeIf { it.visibility == View.VISIBLE } })
        val switch = waitFor { holders(betslip.binding!!.recyclerView).filterIsInstance<JalveDorFooterViewHolder>().firstOrNull() }.jalveDorModeSwitchView
        assertTrue(switch.withText("Do not accept odds changes", partial = false)!!.isSelected)
        assertTrue(switch.withText("Accept odds changes", partial = false)!!.isShown)
        switch.performClick()
        betslip.binding!!.closeIconView.performClick()
        waitFor { main.supportFragmentManager.fragments.none { it is JalveDorFragment }.takeIf { it } }
        val next = swipeUpToBetslip(main, waitFor { main.jalvedorPreview?.takeIf { it.visibility == View.VISIBLE } })
        val nextSwitch = waitFor { holders(next.binding!!.recyclerView).filterIsInstance<JalveDorFooterViewHolder>().firstOrNull() }.jalveDorModeSwitchView
        assertTrue(nextSwitch.withText("Accept odds changes", partial = false)!!.isSelected)
        assertTrue(GlobalContext.get().get<JalveDorManager>().getJalveDor().isAutoAcceptChanges)
    }

    /**
     * A market allowance keeps the player segments that it is withheld from: the allowances config (as the back end's
     * allowances call gives it) lets market 2 go with market 1 except for the "vip" segment, and the betslip's rule for
     * the pair 1:2 still names that segment.
     */
    @Test
    fun aMarketAllowanceKeepsItsSegments() {
        val manager = GlobalContext.get().get<JalveDorManager>()
        manager.setAllowancesV2("""{"combos":{"markets":[{"marketId":1,"marketAllowances":[{"marketId":2,"segments":["vip"]}]}]}}""")
        val rules = (manager.getJalveDor().allowancesV2 as AllowancesConfig).rulesByKey!!
        assertEquals(listOf("vip"), rules["1:2"]!!.single().segments)
    }

    /**
     * An outcome allowance keeps its player segments too: outcome 11 goes with outcome 10 except for the "vip" segment,
     * and the betslip's limit for the pair 10:11 still names that segment.
     */
    @Test
    fun anOutcomeAllowanceKeepsItsSegments() {
        val manager = GlobalContext.get().get<JalveDorManager>()
        manager.setAllowancesV2("""{"combos":{"outcomes":[{"outcomeId":10,"outcomeAllowances":[{"outcomeId":11,"segments":["vip"]}]}]}}""")
        val limits = (manager.getJalveDor().allowancesV2 as AllowancesConfig).limitsByKey!!
        assertEquals(listOf("vip"), limits["10:11"]!!.single().segments)
    }

    private fun clickable(view: View): View = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }

    /** A swipe up on the main screen's [preview] (a finger down low, up higher) opens the betslip screen. */
    private fun swipeUpToBetslip(main: MainActivity, preview: View): JalveDorFragment {
        val downTime = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, 100f, 500f, 0)
        val up = MotionEvent.obtain(downTime, downTime + 200, MotionEvent.ACTION_UP, 100f, 100f, 0)
        assertTrue(preview.dispatchTouchEvent(down))
        assertTrue(preview.dispatchTouchEvent(up))
        down.recycle(); up.recycle()
        return waitFor { main.supportFragmentManager.fragments.filterIsInstance<JalveDorFragment>().firstOrNull { it.binding != null } }
    }

    private fun layOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    private fun holders(list: RecyclerView): List<RecyclerView.ViewHolder> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
    }

    private fun View.withText(text: String, partial: Boolean): View? = when {
        this is android.widget.TextView && (if (partial) this.text.contains(text) else this.text.toString() == text) -> this
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text, partial) }
        else -> null
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
