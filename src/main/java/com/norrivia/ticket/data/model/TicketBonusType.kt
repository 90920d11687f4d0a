package com.norrivia.ticket.data.model

import I6.b_2
import kotlinx.serialization.Serializable

/**
 * The annotated strings don't follow the constant names; for example, SPORT_BONUS is "wagering".
 */
@Serializable
enum class TicketBonusType {
    @b_2("no_bonus") NO_BONUS,
    @b_2("free_bet") FREE_BET_BONUS,
    @b_2("wagering") SPORT_BONUS;
}
