package com.norrivia.sport

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.jalvedor.ui.JalveDorFragment
import com.norrivia.sport.jalvedor.adapter.viewholders.JalveDorFooterViewHolder
import fragment.binding
import com.norrivia.sport.AppRun.waitFor
import com.norrivia.sport.jalvedor.JalveDorManager
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * A betslip link (norrivia://betslip?bets=event:market:odd&stake=..., app.special.JalvedorDeepLinkHandler): the link activity
 * hands it to the betslip's link manager and opens the main screen; the pick that the link names (Arsenal - Chelsea,
 * "1" of Final result, the stand-in's odd 1001-1-1) is loaded from the offer onto the betslip, whose preview shows; then
 * the waiting link is applied: the betslip takes its stake and the main screen opens the betslip.
 */
@RunWith(RobolectricTestRunner::class)
class BetslipLinkTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aBetslipLinkPutsItsPickOnTheBetslip() {
        val main = AppRun.openLink("norrivia://betslip?bets=1001:1:1001-1-1&stake=10")

        val manager = GlobalContext.get().get<JalveDorManager>()
        val betslip = waitFor { manager.getJalveDor().takeIf { it.itemCount == 1 } }
        assertEquals(listOf("1001-1-1"), betslip.itemsUuidsOrEmpty)
        waitFor { main.jalvedorPreview?.takeIf { it.visibility == View.VISIBLE } }

        // Once its pick is on the betslip, the link's stake (10) is applied and the main screen opens the betslip,
        // whose stake input shows it.
        val screen = waitFor { main.supportFragmentManager.fragments.filterIsInstance<JalveDorFragment>().firstOrNull { it.binding != null } }
        val list: RecyclerView = screen.binding!!.recyclerView
        val footer = waitFor { holders(list).filterIsInstance<JalveDorFooterViewHolder>().firstOrNull() }
        waitFor { footer.stakeInputView.text.toString().takeIf { Regex("10([.,]0+)?").matches(it.trim()) } }
        assertEquals(10.0, manager.getJalveDor().stake, 0.001)
    }

    private fun holders(list: RecyclerView): List<RecyclerView.ViewHolder> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
