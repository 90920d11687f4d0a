/*
 * Bundles the player limits, the limit view model type, the feature config and the list states
 * into one immutable value.
 */
package limitlist.viewmodel

import app.config.BonusConfig as UserFeatureConfig
import com.norrivia.user.feature.peltetro.limitlist.models.LimitListStates
import com.norrivia.user.feature.peltetro.limitlist.models.LimitViewModelType

data class LimitListDataWrapper(
    val playerLimits: List<Any>,
    val type: LimitViewModelType,
    val config: UserFeatureConfig,
    val states: LimitListStates,
)
