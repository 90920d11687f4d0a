package com.norrivia.menu.favorites.teams.adapter

import com.norrivia.sport.core.adapters.AdapterItemType

class FavoritesTeamsAdapter {

    /**
     * Row kinds of the favourite teams list: a group header and a favourite team.
     */
    enum class ViewType : AdapterItemType {
        GROUP_HEADER,
        FAVORITE_TEAM,
    }
}
