package com.norrivia.stats.feature.favorites.models

/** What the favorites dialog picks from: competitions or teams. */
enum class FavoritesDialogType {
    COMPETITION,
    TEAM,
}
