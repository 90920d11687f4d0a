package com.norrivia.stats.analytics.model

enum class SeltaToCompetitionStatus {
    LIVE,
    NOT_LIVE,
    ;

    /** The value that the screen-open analytics report ("not_live"...): the name in lower case. */
    val value: String
        get() = name.lowercase(java.util.Locale.ROOT)
}
