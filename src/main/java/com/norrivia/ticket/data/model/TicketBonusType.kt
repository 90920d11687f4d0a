/*
 * Three serializable bonus kinds, each encoded as its @SerialName string rather than its constant
 * name.
 */
package com.norrivia.ticket.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TicketBonusType {
    @SerialName("no_bonus") NO_BONUS,
    @SerialName("free_bet") FREE_BET_BONUS,
    @SerialName("wagering") SPORT_BONUS;
}
