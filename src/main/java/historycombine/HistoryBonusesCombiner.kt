package historycombine

import app.bonus.models.Bonus2
import app.config.BonusConfig
import bonushistory.ObserveHistoryBonusesUseCase
import com.norrivia.user.data.bonus.v3.domain.model.BonusState
import historymodel.HistoryBonus
import historymodel.HistoryBonuses

/**
 * Combines the bonus history's three bonus sources (kind 6): the player's bonuses, the config once
 * they are loaded for it and the config itself, into the past bonuses (finished or expired, the
 * newest first) with the config. [useCase] and [continuation] are unused.
 */
class HistoryBonusesCombiner(
    private val useCase: ObserveHistoryBonusesUseCase,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (Any?, Any?, Any?) -> HistoryBonuses {

    override suspend fun invoke(bonuses: Any?, loadedConfig: Any?, config: Any?): HistoryBonuses {
        check(kind == 6) { "No bonus history combiner of kind $kind" }
        @Suppress("UNCHECKED_CAST")
        val past = (bonuses as List<Bonus2>)
            .filter { it.state == BonusState.COMPLETE || it.state == BonusState.EXPIRED }
            .sortedByDescending { it.endTime()?.millis ?: 0L }
            .map(HistoryBonus::of)
        return HistoryBonuses(past, (config ?: loadedConfig) as BonusConfig?, emptyList())
    }
}
