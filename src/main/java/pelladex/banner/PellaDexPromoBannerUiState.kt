/*
 * Immutable promo banner text, an action button label and an optional badge.
 */
package pelladex.banner

data class PellaDexPromoBannerUiState(
    val title: String,
    val description: String,
    val actionButtonText: String,
    val badge: String?,
)
