package app.config

import com.norrivia.user.feature.peltetro.limitlist.models.PelteTroLimitTimeType

/**
 * The user feature settings that the account screens read: the responsible-gaming info links of
 * each limit type, whether limits can be changed or cancelled from the limit list, and the limit
 * periods that the limit list offers (one row each, in this order).
 */
data class UserFeatureConfig(
    val depositLimitsUrl: String,
    val wageringLimitsUrl: String,
    val lossLimitsUrl: String,
    val sessionLimitsUrl: String,
    val limitActionsEnabled: Boolean,
    val limitTimeTypes: List<PelteTroLimitTimeType>,
)
