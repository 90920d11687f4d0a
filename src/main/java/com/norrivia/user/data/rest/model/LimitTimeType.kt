package com.norrivia.user.data.rest.model

/**
 * The period that a player limit covers, as the user API sends it.
 */
enum class LimitTimeType {
    DAY,
    WEEK,
    MONTH,
}
