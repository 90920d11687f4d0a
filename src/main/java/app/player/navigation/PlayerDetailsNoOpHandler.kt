/*
 * Supplies one shared one-argument function that accepts player-details arguments, null included,
 * and ignores them, returning Unit.
 */
package app.player.navigation

import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PlayerDetailsNoOpHandler(arity: Int) : Lambda<Unit>(arity), Function1<PlayerDetailsArgsData?, Unit> {
    override operator fun invoke(data: PlayerDetailsArgsData?) = Unit

    companion object {
        val noOpInstance = PlayerDetailsNoOpHandler(1)
    }
}
