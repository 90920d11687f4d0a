package playerheader

import com.norrivia.core.flag.RemoteFlagViewModel
import com.norrivia.stats.feature.common.jersey.SimpleJerseyUiState

/**
 * The player details header: the player's name, jersey, country flag, and the two groups of info
 * rows (team and position; height, weight, age and preferred foot).
 */
data class PlayerHeaderUiState(
    val name: String,
    val jersey: SimpleJerseyUiState?,
    val flag: RemoteFlagViewModel?,
    val infoRows: List<InfoRow>,
    val detailRows: List<InfoRow>,
)
