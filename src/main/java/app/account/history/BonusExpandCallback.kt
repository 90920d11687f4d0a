package app.account.history

import bonusmodel.WelcomeBonusButtonsViewModel as BonusItemViewModel
import brinerex.BonusItemEvent
import brinerex.BrineRex
import activepromotions.ui.DetailsClick
import com.norrivia.user.feature.promotions.active.model.state.ActivePromotionsState
import java.util.HashSet

// The kinds of the first commit's ExpandCallback.kt (one callback type for many screens, left out: most of its
// screens' names are declared nowhere) that compiled screens use: the bonus history page's (0), the welcome bonus
// dialog's (5) and the active promotions' details click (17), as that file gives them. [kind] selects the behaviour,
// [payload] is the object it acts on.
class ExpandCallback(val kind: Int, val payload: Any?) : Function1<Any?, Any?> {

    /**
     * The type of u depends on kind, and a mismatch throws ClassCastException.
     */
    override fun invoke(u: Any?): Any? {
            return when (kind) {
                0 -> {
                    // u is the page's mapped screen model.
                    (payload as PromotionsBonusesViewModel).updateUiState(u)
                    Unit
                }
                // u is the tapped button row of a welcome bonus page.
                5 -> {
                    val pm = u as BonusItemViewModel
                    (payload as BrineRex).handleEvent(BonusItemEvent(pm))
                    Unit
                }
                // u is the active promotions' state, payload the details click: the click's table opens, or closes
                // when it was open (a new state; the old state's set is left untouched).
                17 -> {
                    val it = u as ActivePromotionsState
                    val key = (payload as DetailsClick).tableId
                    val f = HashSet(it.expandedDetailsTableIds)
                    if (f.contains(key)) {
                        f.remove(key)
                    } else {
                        f.add(key)
                    }
                    ActivePromotionsState(f)
                }
                else -> throw IllegalArgumentException("No bonus history callback of kind $kind")
            }

    }
}
