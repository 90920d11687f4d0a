package com.norrivia.sport

import activepromotions.ui.ActivePromotionsFragment
import app.session.UserManagerImpl
import com.norrivia.sport.AppRun.shownTextContaining
import com.norrivia.sport.AppRun.withText
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The promo hub's active promotions (BONUS_PAGE, ACTIVE_PROMOTION): a signed-in player opens the promo hub from his
 * account hub and taps its "In progress" tab; each of his campaigns in progress shows its details row: its conditions
 * with their progress and, while its details are closed, its footer. A tap on "Details" opens them (the footer goes).
 */
@RunWith(RobolectricTestRunner::class)
class ActivePromotionsTest {
    @After fun stopKoinOfTheApp() {
        AppRun.closeActivities()
        stopKoin()
    }

    @Test
    fun aPromotionsDetailsRowShowsItsConditionsAndOpensItsDetails() {
        val main = AppRun.startToMain()
        GlobalContext.get().get<UserManagerImpl>().login("demo", "demo1234").blockingGet()
        val hub = AppRun.openPromoHub(main)
        AppRun.openTab(hub.requireView(), "In progress")
        val page = AppRun.waitFor {
            hub.childFragmentManager.fragments.filterIsInstance<ActivePromotionsFragment>().firstOrNull { it.view != null && it.isResumed }
        }
        val root = page.requireView()
        // campaigns.json's "Sports week": 5 of 5 bets placed (met), 40 of 100 wagered.
        AppRun.waitFor { root.withText("Sports week") }
        checkNotNull(root.withText("Place bets")) { "no bets condition: ${texts(root)}" }
        checkNotNull(root.withText("5/5")) { "no count of bets" }
        checkNotNull(root.shownTextContaining("40/100")) { "no amount wagered" }
        // The footer: the campaign's end date and its description.
        checkNotNull(root.shownTextContaining("Place 5 bets worth 100 in total")) { "no footer" }
        // "Casino weekend" has one condition: its progress row, with its footer.
        checkNotNull(root.shownTextContaining("Wager 150 on casino games")) { "no footer of the one-condition promotion" }
        // Its details row follows its title in the page's list.
        val title = root.withText("Sports week")!!
        val list = title.parent as android.view.ViewGroup
        val row = list.getChildAt(list.indexOfChild(title) + 1)
        (row.withText("Details")!!.parent as android.view.View).performClick()
        AppRun.waitFor { page.state.isExpanded("p-3004").takeIf { it } }
        AppRun.waitFor { (root.shownTextContaining("Place 5 bets worth 100 in total") == null).takeIf { it } }
    }

    private fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf("${view.text}${if (view.isShown) "" else " (hidden)"}")
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @JvmStatic @BeforeClass fun startBackEnd() = AppRun.startBackEnd()
        @JvmStatic @AfterClass fun stopBackEnd() = AppRun.stopBackEnd()
    }
}
