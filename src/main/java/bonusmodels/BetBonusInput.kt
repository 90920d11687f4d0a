package bonusmodels

import app.config4.AppConfig2
import com.norrivia.sport.jalvedor.models.JalveDor

/**
 * What BetBonusMapper works from: the app [config], the betslip ([jalveDor]) and the player's
 * bonuses, either the bonus eligibilities ([comtradeItems], Comtrade countries) or the active
 * bonuses ([betlerItems], Betler countries with deposit limits).
 */
data class BetBonusInput(
    val config: AppConfig2,
    val jalveDor: JalveDor,
    val comtradeItems: List<Any?>?,
    val betlerItems: List<Any?>?,
)
