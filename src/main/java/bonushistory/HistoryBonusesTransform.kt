package bonushistory

import app.config.BonusConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * The flow that a bonus config gives the bonus history (a switchMap step of
 * PromotionsBonusesViewModel), by [kind]: 1 loads the player's bonuses for the config and then
 * gives the config; 0 gives the config as it is. [continuation] is unused.
 */
class HistoryBonusesTransform(
    private val continuation: Any?,
    private val useCase: ObserveHistoryBonusesUseCase,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Flow<BonusConfig> {
        val config = value as BonusConfig
        return when (kind) {
            1 -> flow {
                useCase.bonusRepository.loadBonuses()
                emit(config)
            }
            0 -> flowOf(config)
            else -> throw IllegalArgumentException("No bonus history transform of kind $kind")
        }
    }
}
