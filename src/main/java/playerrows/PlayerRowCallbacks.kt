package playerrows

import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData

/** The callbacks of a player row. */
class PlayerRowCallbacks(val onPlayerClick: (PlayerDetailsArgsData) -> Unit)
