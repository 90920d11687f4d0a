package com.norrivia.stats.analytics.model

/**
 * The state of a match as stats screens report it in their screen-open analytics; [value] is what
 * the analytics event carries.
 */
enum class SeltaToMatchStatus(val value: String) {
    PREMATCH("prematch"),
    LIVE("live"),
    POSTMATCH("postmatch"),
}
