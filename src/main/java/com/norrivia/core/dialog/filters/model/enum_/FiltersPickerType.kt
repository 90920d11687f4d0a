package com.norrivia.core.dialog.filters.model.enum_

/**
 * Which list a filters picker dialog chooses from; the screen that opened the picker reads it back
 * with the chosen filter to know what to apply.
 */
enum class FiltersPickerType {
    SOCCER_COMPETITION_SEASON,
    SOCCER_PLAYER_RANKINGS_COMPETITION,
    SOCCER_PLAYER_RANKINGS_SEASONS,
    SOCCER_PLAYER_RANKINGS_STATS,
    SOCCER_PLAYER_STATS_COMPETITION,
    SOCCER_PLAYER_STATS_SEASON,
}
