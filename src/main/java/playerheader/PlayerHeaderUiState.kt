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
) {
    /** The basic rows as the header view shows them (height, weight, age, foot; "178 cm"). */
    val basicInfo: List<String>
        get() = detailRows.map { it.display() }

    /** The career rows as the header view shows them (team, position). */
    val careerInfo: List<String>
        get() = infoRows.map { it.display() }

    private fun InfoRow.display(): String = if (unit != null) "$text $unit" else text.toString()
}
