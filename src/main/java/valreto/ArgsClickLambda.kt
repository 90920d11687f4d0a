/*
 * Forwards a clicked value to the fragment's event handler as a player, team or table-item click,
 * chosen by the constructor index. Indexes 0 and 1 cast the value and throw on a mismatch, while
 * any other index passes it on unchanged.
 */
package valreto

import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.feature.teamdetails.model.TeamDetailsArgsData

internal class ArgsClickLambda(
    val f: ValreToFragment,
    val i: Int,
) : (Any?) -> Unit {
    operator fun invoke(args: PlayerDetailsArgsData) {
        f.eventHandler.handle(PlayerClick(args))
    }

    operator fun invoke(args: TeamDetailsArgsData) {
        f.eventHandler.handle(TeamClick(args))
    }

    override operator fun invoke(value: Any?) {
        when (i) {
            0 -> invoke(value as PlayerDetailsArgsData)
            1 -> invoke(value as TeamDetailsArgsData)
            else -> f.eventHandler.handle(TableItemClick(value))
        }
    }
}
