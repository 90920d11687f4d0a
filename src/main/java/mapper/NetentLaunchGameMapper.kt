package mapper

import com.norrivia.casino.feature.games.model.LaunchGameArgsData

/** Whether the browser's game is a NetEnt game (its game code carries NetEnt's prefix). */
class NetentLaunchGameMapper {
    fun map(args: LaunchGameArgsData): Boolean =
        args.gameCode?.startsWith(NETENT_PREFIX, ignoreCase = true) == true

    private companion object {
        const val NETENT_PREFIX = "netent"
    }
}
