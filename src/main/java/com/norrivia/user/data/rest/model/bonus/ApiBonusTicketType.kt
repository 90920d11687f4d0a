package com.norrivia.user.data.rest.model.bonus

/**
 * The ticket kind a bonus is limited to, as the bonus API sends it: single or multiple bets.
 */
enum class ApiBonusTicketType {
    SINGLE,
    MULTIPLE
}
