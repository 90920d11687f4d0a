package com.norrivia.sport.jalvedor.betbonus.model

import I6.b_2
import com.norrivia.core.analytics.BaseAnalyticsModel
import kotlinx.parcelize.Parcelize

/**
 * Action and category default to fixed values; label, bonus name and toggle action have no
 * defaults.
 */
@Parcelize
data class FreeBetBonusToggleAnalyticsModel(
    @b_2("eventAction") val eventAction: String? = "Bonus Toggle",
    @b_2("eventCategory") val eventCategory: String? = "Free Bet",
    @b_2("eventLabel") val eventLabel: String?,
    @b_2("bonusName") val bonusName: String?,
    @b_2("toggleAction") val toggleAction: String?
) :
    BaseAnalyticsModel
