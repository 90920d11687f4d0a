@file:OptIn(ExperimentalSerializationApi::class)

package allowance.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * One entry of the allowances v2 config (the JSON object maps a config name to one of these):
 * the groups, markets and outcomes that may be combined on one betslip, the user segments the
 * entry does not apply to, and an in-play flag that overrides the flag of each market allowance.
 */
@Serializable
data class AllowanceConfigDto(
    val segments: List<String>? = null,
    val groups: List<GroupConfig>? = null,
    val markets: List<MarketConfig>? = null,
    val outcomes: List<OutcomeConfig>? = null,
    // Same alternative spelling as MarketAllowance.enableInPlay
    @JsonNames("enableInPlay", "enableInplay")
    val enableInPlay: Boolean? = null,
)
