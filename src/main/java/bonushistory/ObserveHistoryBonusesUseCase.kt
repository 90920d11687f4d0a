package bonushistory

import app.config.AccountConfigProvider

/**
 * The sources of the bonus history's bonuses: the player's bonuses ([bonusRepository]) and the
 * bonus config they are shown with ([bonusConfigProvider]); PromotionsBonusesViewModel combines them
 * with [HistoryBonusesTransform] and [historycombine.HistoryBonusesCombiner].
 */
class ObserveHistoryBonusesUseCase(
    val bonusRepository: HistoryBonusesRepository,
    val bonusConfigProvider: AccountConfigProvider,
)
