package com.norrivia.user.data.rest.model.bonus

/**
 * The bet scheme (phase) a sport bonus is limited to, as the bonus API sends it: pre-match, live,
 * or both.
 */
enum class ApiBonusPhase {
    PREMATCH,
    LIVE,
    ALL
}
