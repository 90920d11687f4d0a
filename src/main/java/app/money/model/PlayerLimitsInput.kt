package app.money.model

import app.config.BonusConfig
import com.norrivia.user.data.rest.model.ApiPlayerLimitsDataV2
import statevalues.StateValue

/** The input of the deposit limit tracker: the player's limits as now known ([playerLimits]) and the country config. */
class PlayerLimitsInput(
    val playerLimits: StateValue<ApiPlayerLimitsDataV2?>,
    val config: BonusConfig,
)
