package com.norrivia.menu.favorites.competitions.adapters

import com.norrivia.sport.core.adapters.AdapterItemType

/**
 * The row kinds of the favourite competitions list (favorites.competitions.FavoritesCompetitionAdapter):
 * a sport's group header, then that sport's favourite competitions.
 */
object FavoritesCompetitionAdapter {
    enum class ViewType : AdapterItemType {
        GROUP_HEADER,
        FAVORITE_COMPETITION,
    }
}
