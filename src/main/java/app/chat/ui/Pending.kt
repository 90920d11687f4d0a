/*
 * Subtype of TournamentSectionData that wraps a single ImageSignatures value.
 */
package app.chat.ui

data class Pending(
    val messageRequestUiState: ImageSignatures
) : TournamentSectionData()
