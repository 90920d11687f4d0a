package com.norrivia.stats.analytics.model

enum class SeltaToLineupState {
    FORMATION,
    LINEUP,
    SQUAD,
    ;

    /** The value that the screen-open analytics report ("squad"...): the name in lower case. */
    val value: String
        get() = name.lowercase(java.util.Locale.ROOT)
}
