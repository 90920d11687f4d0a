package com.norrivia.sport

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.jalvedor.ui.JalveDorFragment
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.sport.AppRun.find
import com.norrivia.sport.AppRun.scrolledTo
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.AppRun.withText
import com.norrivia.offer.feature.pelladex.summary.PellaDexSummaryDialogFragment
import com.norrivia.sport.jalvedor.JalveDorManager
import com.norrivia.sport.jalvedor.adapter.viewholders.JalveDorMatchViewHolder
import com.norrivia.sport.ui.main.MainActivity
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
 * The bet builder (PellaDex) of the match odds page: with its flag on (sports-offer.bet-builder-v1-enabled),
 * Liverpool - Everton (1002, one of the bet builder service's events, betbuilder.json) shows its bet builder
 * markets below its own; a tap on "Yes" (Both teams to score, 1.70) and on "Over 2.5" (Total goals, 1.90) picks
 * them, and the page shows their combined odd as the service previews it (1.70 x 1.90 = 3.23). The
 * summary's "Add to betslip" puts the odd that the service builds of them on the betslip, which
 * lists it (market "Bet builder") at the combined odd.
 */
@RunWith(RobolectricTestRunner::class)
class BetBuilderTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun pickingBetBuilderOddsShowsTheirCombinedOdd() {
        pickBothTeamsToScoreAndOver(AppRun.startToMain())
    }

    @Test
    fun theCombinedPickGoesOnTheBetslipAtTheCombinedOdd() {
        val main = AppRun.startToMain()
        val item = addCombinedPick(main)
        assertTrue(item.isPellaDex)
        assertEquals(3.23, item.pick.value, 0.001)

        // The betslip lists it at the combined odd.
        val list = openBetslip(main)
        val pick = waitFor { holders(list).filterIsInstance<JalveDorMatchViewHolder>().firstOrNull() }
        assertEquals("Bet builder", pick.betOfferName.text.toString())
        val oddText = waitFor { (pick.pickView.binding.oddValueView as TextView).text?.toString()?.takeIf { it.isNotEmpty() } }
        assertTrue(oddText, Regex("3[.,]23").matches(oddText))
    }

    /**
     * The betslip follows its bet builder pick on the service's combination stream
     * (events/1002/combinations/{uuid}): when "Over 2.5" goes from 1.90 to 2.00, the pick takes 1.70 x 2.00 = 3.40.
     */
    @Test
    fun theCombinedPickOnTheBetslipTakesTheStreamsNewOdd() {
        val item = addCombinedPick(AppRun.startToMain())
        setOver(2.00)
        try {
            val manager = GlobalContext.get().get<JalveDorManager>()
            waitFor { manager.getJalveDor().items?.singleOrNull { it.oddUuid == item.oddUuid && Math.abs(it.pick.value - 3.40) < 0.001 } }
        } finally {
            setOver(1.90)
        }
    }

    private fun setOver(value: Double) = AppRun.changeBackEndData("betbuilder") { events ->
        events[0].asJsonObject["markets"].asJsonArray[1].asJsonObject["odds"].asJsonArray[0].asJsonObject.addProperty("value", value)
    }

    /** Picks "Yes" and "Over 2.5" and adds them with the summary's "Add to betslip": gives the betslip's pick. */
    private fun addCombinedPick(main: MainActivity): com.norrivia.sport.jalvedor.models.JalveDorItem {
        pickBothTeamsToScoreAndOver(main)
        // The summary over the page adds the picks as one bet builder odd.
        val summary = waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<PellaDexSummaryDialogFragment>().firstOrNull { it.view != null }
        }
        waitFor { summary.view?.find<Button> { it.isEnabled && it.text.startsWith("Add to betslip") } }.performClick()
        return waitFor { GlobalContext.get().get<JalveDorManager>().getJalveDor().items?.singleOrNull() }
    }

    /**
     * Opens match 1002's odds page with the bet builder on, picks "Yes" (Both teams to score) and
     * "Over 2.5" (Total goals) on its bet builder, and waits for their combined odd.
     */
    private fun pickBothTeamsToScoreAndOver(main: MainActivity) {
        val root = AppRun.openMatchFromHome(main, "Odds")
        waitFor { root.withText("Final result") }
        // The page's list (the match details pager's own list holds the page).
        val list = waitFor { root.find<RecyclerView> { it.isShown && it.adapter?.javaClass?.name == "offer.odds.ui.OddsAdapter" } }
        waitFor { list.scrolledTo("Both teams to score") }

        tap(waitFor { list.scrolledTo("Yes") })
        tap(waitFor { list.scrolledTo("Over 2.5") })
        waitFor { list.scrolledTo("Total odds 3,23") }
    }

    /** A swipe up on the main screen's betslip preview opens the betslip; gives its list. */
    private fun openBetslip(main: MainActivity): RecyclerView {
        val preview = waitFor { main.jalvedorPreview?.takeIf { it.visibility == View.VISIBLE } }
        val downTime = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, 100f, 500f, 0)
        val up = MotionEvent.obtain(downTime, downTime + 200, MotionEvent.ACTION_UP, 100f, 100f, 0)
        preview.dispatchTouchEvent(down)
        preview.dispatchTouchEvent(up)
        down.recycle(); up.recycle()
        return waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<JalveDorFragment>().firstOrNull { it.binding != null }
        }.binding!!.recyclerView
    }

    private fun holders(list: RecyclerView): List<RecyclerView.ViewHolder> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
    }

    /** Taps the odd whose name [text] shows: its clickable row. */
    private fun tap(text: View) {
        var view: View? = text
        while (view != null && !view.isClickable) view = view.parent as? View
        checkNotNull(view) { "no clickable odd holds ${(text as TextView).text}" }.performClick()
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
