package model

import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData

/**
 * One player on the formations pitch (pitch.PlayerItemView): his name ("(c) " before a captain's),
 * the item's size attribute ([sizeDp], home and away differ), the text under his shirt
 * ([bottomText], his shirt number), the goals' description attribute, his goals, rating, card and
 * substitution marks, and the player's details that a tap opens.
 */
data class PlayerUiState(
    val name: String,
    val sizeDp: Int,
    val bottomText: String,
    val goalsDescription: Int,
    val goals: GoalsUiState,
    val rating: PlayerRatingUiState,
    val card: CardUiState,
    val substitution: SubstitutionUiState,
    val playerDetailsArgsData: PlayerDetailsArgsData,
)

/** A player's goals mark: its icon attribute (null: none), the count, whether it shows and whether the count shows (more than one goal). */
data class GoalsUiState(
    val iconRes: Int?,
    val count: String,
    val isVisible: Boolean,
    val isCountVisible: Boolean,
)

/** A player's card mark: its icon attribute (null: none) and whether it shows. */
data class CardUiState(
    val iconRes: Int?,
    val isVisible: Boolean,
)

/** A player's substitution mark: shown when he came on or went off. */
data class SubstitutionUiState(
    val isVisible: Boolean,
)
