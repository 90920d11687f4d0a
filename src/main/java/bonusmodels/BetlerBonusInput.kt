package bonusmodels

import app.bonus.models.Bonus2
import app.config4.AppConfig2
import com.norrivia.sport.jalvedor.models.JalveDor

/** The Betler mapper's input: the app [config], the betslip ([slip]) and the player's active [bonuses]. */
class BetlerBonusInput(val config: AppConfig2, val slip: JalveDor, items: List<Any?>) {
    /** The items that are bonuses; anything else in the list is not one of the player's bonuses. */
    val bonuses: List<Bonus2> = items.filterIsInstance<Bonus2>()
}
