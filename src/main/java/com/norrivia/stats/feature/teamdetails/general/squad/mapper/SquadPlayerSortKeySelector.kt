/*
 * Picks the key a squad list is sorted by, chosen by a variant number and exposed as five named
 * instances.
 */
package com.norrivia.stats.feature.teamdetails.general.squad.mapper

import com.ixvavan.SquadPlayer

class SquadPlayerSortKeySelector(
    private val variant: Int,
) : (SquadPlayer) -> Comparable<*>? {

    companion object {
        /**
         * Variants 1 and 3 give the same shirt-number key, and 2 and 4 give the same name key.
         * Variant 4 and any other number reach the else branch.
         */
        val BY_POSITION = SquadPlayerSortKeySelector(0)
        val BY_SHIRT_NUMBER = SquadPlayerSortKeySelector(1)
        val BY_PLAYER_NAME = SquadPlayerSortKeySelector(2)
        val BY_JERSEY_NUMBER = SquadPlayerSortKeySelector(3)
        val BY_NAME_FALLBACK = SquadPlayerSortKeySelector(4)
    }

    override fun invoke(player: SquadPlayer): Comparable<*>? {
        return sortKey(player)
    }

    // Shirt numbers that are missing or not numeric sort as 0.
    fun sortKey(player: SquadPlayer): Comparable<*>? {
        return when (variant) {
            0 -> player.position.value
            1 -> player.shirtNumber?.toIntOrNull() ?: 0
            2 -> player.player?.name
            3 -> player.shirtNumber?.toIntOrNull() ?: 0
            else -> player.player?.name
        }
    }
}
