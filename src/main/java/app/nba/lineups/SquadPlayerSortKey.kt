/*
 * Wraps one of three per-player key extractors in a function object, so squad sorting can pass
 * fixed named keys instead of lambdas.
 */
package app.nba.lineups

import com.ixvavan.SquadPlayer
import utils.toIntSafe

// Sort keys for squad players: position, then shirt number, then player name
class SquadPlayerSortKey private constructor(index: Int) : (SquadPlayer) -> Comparable<*>? {

    /**
     * Any index other than 0 or 1 selects the name key, and the private constructor keeps the
     * three companion instances the only ones.
     */
    private val key: (SquadPlayer) -> Comparable<*>? = when (index) {
        0 -> ({ it.position })
        // The shirt number is compared after toIntSafe, not as its raw value.
        1 -> ({ it.shirtNumber?.toIntSafe() })
        else -> ({ it.player?.name })
    }

    override fun invoke(p: SquadPlayer) = key(p)

    companion object {
        val POSITION_SORT_KEY = SquadPlayerSortKey(0)
        val SHIRT_NUMBER_SORT_KEY = SquadPlayerSortKey(1)
        val NAME_SORT_KEY = SquadPlayerSortKey(2)
    }
}
