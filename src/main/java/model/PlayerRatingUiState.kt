package model

/** A player's rating on his overview: the [formRating] of his form, its [title] and [subtitle] (what it is based on). */
data class PlayerRatingUiState(
    val formRating: String,
    val title: String,
    val subtitle: CharSequence,
)
