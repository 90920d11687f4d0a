package bonuscardmapper

import android.text.SpannedString
import app.config.BonusConfig
import historymodel.HistoryBonus
import localization.LocalizationManager
import mapper.BaseMapper3

/**
 * The line under a bonus card's title in the bonus history: for a running bonus its amount in the
 * player's currency, for a finished or expired one what became of it.
 */
class BonusStateLabelMapper(localizationManager: LocalizationManager) : BaseMapper3(localizationManager) {

    fun activeLabel(config: BonusConfig, bonus: HistoryBonus): SpannedString =
        SpannedString("${config.formatter.format(bonus.amount)} ${config.currency}")

    fun finishedLabel(): SpannedString = SpannedString(localize("martech.history.flavor_bonus-finished"))

    fun expiredLabel(): SpannedString = SpannedString(localize("martech.history.flavor_bonus-expired"))
}
