package bonusmodels

import app.config4.AppConfig2
import com.norrivia.sport.jalvedor.models.JalveDor
import com.norrivia.user.data.rest.model.BonusEligibility

/** The Comtrade mapper's input: the app config ([context]), the betslip ([slip]) and the player's bonus eligibilities. */
class BonusContext(val context: AppConfig2, val slip: JalveDor, items: List<Any?>) {
    /** The items that are bonus eligibilities. */
    val bonuses: List<BonusEligibility> = items.filterIsInstance<BonusEligibility>()
}
