package offer.special.model

import androidx.annotation.ColorInt

/**
 * One special offer of the specials list: its [title], drawn on a gradient from [backgroundStart]
 * to [backgroundEnd] (offer.special.adapter.SpecialOfferViewHolder).
 */
data class SpecialOfferModel(
    val title: String,
    @ColorInt val backgroundStart: Int,
    @ColorInt val backgroundEnd: Int,
)
