package roommodel

import androidx.annotation.DrawableRes

/** The promotion badge of a betting room ("hot", "new"): its icon and its localized label. */
data class PromoBadge(
    @DrawableRes val drawableId: Int,
    val text: CharSequence,
)
