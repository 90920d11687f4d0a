package model

import ratingmodel.RatingUiState

/**
 * A player's rating on his overview: the [formRating] of his form, its [title] and [subtitle] (what
 * it is based on). On the lineups' pitch (app.lineups.ui.PlayerItemMapper) a player's match rating
 * is its [badge], shown when he has one ([isVisible]).
 */
data class PlayerRatingUiState(
    val formRating: String,
    val title: String,
    val subtitle: CharSequence,
) {
    /** Whether the rating shows (a lineups player has one). */
    var isVisible: Boolean = true
        private set

    /** The rating's badge on the lineups' pitch (null: the overview's form, which has none). */
    var badge: RatingUiState? = null
        private set

    /** A lineups player's match rating: its [badge], shown where [isVisible]. */
    constructor(isVisible: Boolean, badge: RatingUiState) : this(badge.text, "", "") {
        this.isVisible = isVisible
        this.badge = badge
    }
}
