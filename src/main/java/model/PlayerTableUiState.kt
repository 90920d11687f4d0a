package model

import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import ratingmodel.RatingUiState

/**
 * One player row of a lineups table (lineups.PlayerTableItemViewHolder): his shirt number
 * ([shortName]), [name] and position, his substitution line, injury, goal and card icons and
 * rating, the spacings around the row, and the player's details that a tap opens (null: none).
 */
data class PlayerTableUiState(
    val shortName: String,
    val name: CharSequence,
    val positionText: CharSequence? = null,
    val substitutionInfo: CharSequence? = null,
    val isInjured: Boolean = false,
    val goalIcon: Int? = null,
    val cardIcon: Int? = null,
    val rating: RatingUiState? = null,
    val isHighlighted: Boolean = false,
    val isAway: Boolean = false,
    val isSelected: Boolean = false,
    val showTopSpacing: Boolean = false,
    val showBottomSpacing: Boolean = false,
    val playerDetailsArgs: PlayerDetailsArgsData? = null,
)
