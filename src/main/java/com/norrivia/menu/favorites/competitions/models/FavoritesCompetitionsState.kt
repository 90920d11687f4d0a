package com.norrivia.menu.favorites.competitions.models

/**
 * The favourite-competitions screen's own state: the competitions the user removed in this session
 * (hidden from the list until it is reloaded) and the one removed last, which the undo snackbar
 * offers to restore (null once restored).
 */
data class FavoritesCompetitionsState(
    val removedFavoriteCompetitionsIds: List<String>,
    val lastRemovedId: String?,
)
