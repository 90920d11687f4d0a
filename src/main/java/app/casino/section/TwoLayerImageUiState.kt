/*
 * Image state with a background URL, a logo URL flagged by hasLogoImage, and a default placeholder
 * drawable.
 */
package app.casino.section

data class TwoLayerImageUiState(
    // Drawable resource id
    val imagePlaceholderRes: Int = 2131231909,
    val backgroundImageUrl: String,
    val hasLogoImage: Boolean,
    val logoImageUrl: String,
)
