package playerlist

import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData

/** A tap on a player of a player list. */
data class PlayerClickedEvent(val player: PlayerDetailsArgsData)
