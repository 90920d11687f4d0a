package ratingmodel

import androidx.annotation.ColorInt

/** A rating as its badge draws it: the [text], the badge's [tint] and the text's [color]. */
data class RatingUiState(
    val text: String,
    @ColorInt val tint: Int,
    @ColorInt val color: Int,
)
