/*
 * Immutable text state for an info banner: a title and a description.
 */
package pelladex.banner

data class PellaDexInfoBannerUiState(
    val title: String,
    val description: String,
)
