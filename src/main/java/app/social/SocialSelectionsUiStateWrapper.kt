/*
 * Pairs a social selections state with the unique id of its market.
 */
package app.social

data class SocialSelectionsUiStateWrapper(
    val marketUniqueId: String,
    val socialSelectionsUiState: SocialSelectionsUiState
)
