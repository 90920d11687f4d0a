package bonususecase

import app.bonus.models.BonusAvailableAmountTotals
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow

/**
 * The flow to switch to on each new country config ([kind] 1): the totals of the player's active
 * bonuses ([useCase]), read again for that config. [continuation] and [flag] are the capture slots
 * of the call form (unused by kind 1).
 */
class ActiveBonusesFlowLambda(
    val continuation: Any?,
    val useCase: ActiveBonusesUseCase,
    val flag: Boolean,
    val kind: Int,
) : (Any?) -> Flow<BonusAvailableAmountTotals> {

    override fun invoke(config: Any?): Flow<BonusAvailableAmountTotals> = when (kind) {
        1 -> useCase.getTotals().toObservable().asFlow()
        else -> throw IllegalArgumentException("ActiveBonusesFlowLambda has no kind $kind")
    }
}
