package com.norrivia.user.feature.peltetro.exclusion.models

import org.joda.time.DateTime

/** The responsible-gaming exclusions: a time-out, a self-exclusion or closing the account. */
enum class ExclusionType {
    TIMEOUT,
    SELF_EXCLUSION,
    ACCOUNT_CLOSURE,
}

/** The period unit of a time-out. */
enum class TimeOutPeriodType {
    HOURS,
    DAYS,
    WEEKS,
    MONTHS,
}

/** Why the player closes the account; NONE: no reason picked yet. */
enum class CancelReasonType {
    NONE,
    TOO_MUCH_TIME,
    TOO_MUCH_MONEY,
    NOT_INTERESTED,
    OTHER,
}

/** The parts of the exclusion texts that react to a click. */
enum class ExclusionSpannableClickType {
    EMAIL,
    HEADER_BOTTOM_TIMEOUT,
    HEADER_BOTTOM_SELF_EXCLUSION,
    HEADER_BOTTOM_ACCOUNT_CLOSURE,
    GENERAL_INFO,
}

/**
 * The exclusion form: the time-out's period unit and count, and the end time picked for the
 * exclusion ([exclusionTime], set by app/sport/store/TimeUpdater; none before).
 */
data class ExclusionState(
    val timeOutPeriodType: TimeOutPeriodType = TimeOutPeriodType.DAYS,
    val periodValue: Int = 1,
    val exclusionTime: DateTime? = null,
)

/** The args of the exclusion screen. */
data class ExclusionArgsData(val exclusionType: ExclusionType)
