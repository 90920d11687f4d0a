package offer.sport.prematch

import com.norrivia.offer.feature.match.rensator.horizontal.item.HorizontalRensaTorItemUiState
import com.norrivia.offer.feature.sport.events.model.SportEventsUiState

/**
 * The listener of the popular super bets (RensaTor) row of the sports tab, handed to the row's
 * adapter with the items of [uiState]: a tapped card goes to the presenter. [index] picks what the
 * tap does: 0 puts the card's picks on the jalvedor (toPopularRensaTorClickHandler), any other
 * opens the card's event (toPopularRensaTorEventClickHandler). Items that are not RensaTor cards
 * do nothing.
 */
internal class PopularRensaTorListener(
    val presenter: SportEventsPresenter,
    val uiState: SportEventsUiState,
    val index: Int,
) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        val card = item as? HorizontalRensaTorItemUiState ?: return
        when (index) {
            0 -> presenter.toPopularRensaTorClickHandler(card)
            else -> presenter.toPopularRensaTorEventClickHandler(card)
        }
    }
}
