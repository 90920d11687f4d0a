package com.norrivia.sport.stats.legacy

/**
 * Why a stats screen is empty. Each type has the localization keys of the empty screen's title and
 * description.
 */
enum class EmptyScreenType(val titleKey: String, val descriptionKey: String) {
    CUP("stats.empty_screen.cup.title", "stats.empty_screen.cup.description"),
    STATS("stats.empty_screen.stats.title", "stats.empty_screen.stats.description"),
    TEAM_COMPETITION("stats.empty_screen.team_competition.title", "stats.empty_screen.team_competition.description"),
    TECH_ISSUE("stats.empty_screen.tech_issue.title", "stats.empty_screen.tech_issue.description"),
}
