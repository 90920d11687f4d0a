package com.norrivia.quicklink.domain.model

/** Where quick links are shown; [key] is the location the quick-link API is asked for. */
enum class QuickLinkLocation(val key: String) {
    SPORT_HOME("sport_home"),
    CASINO_HOME("casino_home"),
}
