package app.account.history

import historymodel.HistoryExpiredPromotion
import kotlinx.coroutines.flow.FlowCollector

/**
 * The bonus history's expired promotions: loads them through the view model's
 * GetExpiredPromotionsUseCase and emits them once. [continuation] is unused.
 */
class HistoryBonusesRefresh(
    private val viewModel: PromotionsBonusesViewModel,
    private val continuation: Any?,
) : suspend (FlowCollector<List<HistoryExpiredPromotion>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<HistoryExpiredPromotion>>) {
        collector.emit(viewModel.getExpiredPromotionsUseCase())
    }
}
