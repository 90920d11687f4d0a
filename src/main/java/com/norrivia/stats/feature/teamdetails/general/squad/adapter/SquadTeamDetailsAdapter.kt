/*
 * Names the three row kinds the squad list adapter can show.
 */
package com.norrivia.stats.feature.teamdetails.general.squad.adapter

class SquadTeamDetailsAdapter {

    enum class ViewType : adapter.ViewType {
        ITEM_PLAYER,
        ITEM_GROUP_FILTERS,
        ITEM_GROUP_HEADER,
    }
}
