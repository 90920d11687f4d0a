package com.norrivia.user.data.rest.model.bonus

import app.bonus.models.BonusTarget

/**
 * What a bonus is limited to, as the bonus API sends it: tournaments, games, odds, bet scheme,
 * sports, ticket kind and events. Null or empty means no limit. Read through the API model's short
 * accessors (BonusMapper).
 */
data class ApiBonusIncluded(
    val tournaments: List<BonusTarget>? = null,
    val games: List<String>? = null,
    val odds: ApiBonusOdds? = null,
    val betScheme: ApiBonusPhase? = null,
    val sports: List<BonusTarget>? = null,
    val ticketType: ApiBonusTicketType? = null,
    val events: List<BonusTarget>? = null,
) {
    fun a(): List<BonusTarget>? = tournaments
    fun b(): List<String>? = games
    fun c(): ApiBonusOdds? = odds
    fun d(): ApiBonusPhase? = betScheme
    fun e(): List<BonusTarget>? = sports
    fun f(): ApiBonusTicketType? = ticketType
    fun g(): List<BonusTarget>? = events
}

/** The odds limits of a bonus: the least odd of each selection and the least total odd. */
data class ApiBonusOdds(
    val minOdd: ApiBonusOddValue? = null,
    val minTotalOdd: ApiBonusOddValue? = null,
) {
    fun a(): ApiBonusOddValue? = minOdd
    fun b(): ApiBonusOddValue? = minTotalOdd
}

/** One odds limit. */
data class ApiBonusOddValue(
    val value: Double? = null,
) {
    fun a(): Double? = value
}
