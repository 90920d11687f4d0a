/*
 * Parcelable analytics event for a free bet bonus toggle; action and category default to fixed
 * strings, while label, bonus name and toggle action are supplied per call.
 */
package com.norrivia.sport.jalvedor.betbonus.model

import kotlinx.serialization.SerialName
import com.norrivia.core.analytics.BaseAnalyticsModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class FreeBetBonusToggleAnalyticsModel(
    @SerialName("eventAction") val eventAction: String? = "Bonus Toggle",
    @SerialName("eventCategory") val eventCategory: String? = "Free Bet",
    @SerialName("eventLabel") val eventLabel: String?,
    @SerialName("bonusName") val bonusName: String?,
    @SerialName("toggleAction") val toggleAction: String?
) :
    BaseAnalyticsModel
