package account.promotions.presenter

import io.reactivex.rxjava3.functions.Consumer
import state.PromotionsFilterUiState
import state.PromotionsUiState

/**
 * Hands a result of the promotions presenter to its [view], picked by [kind]: 0 the screen's
 * state, 1 the status filters.
 */
class ViewConsumer(
    private val view: PromotionsView,
    private val kind: Int,
) : Consumer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        when (kind) {
            0 -> view.render(value as PromotionsUiState)
            1 -> view.showFilters(value as List<PromotionsFilterUiState>)
            else -> throw IllegalArgumentException("No promotions view callback of kind $kind")
        }
    }
}
