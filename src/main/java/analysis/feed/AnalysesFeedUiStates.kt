package analysis.feed

import message.EmptyMessage
import uistate.UiState

/** The analyses list with nothing to show: the empty-state [title] and [description] that AnalysisStateMapper picks. */
data class EmptyState(
    val title: CharSequence,
    val description: CharSequence,
) : UiState()

/** The empty list is the signed-in player's own analyses. */
data object MyProfileMessage : EmptyMessage()

/** The empty list is seen by a guest (no social user signed in). */
data object GuestMessage : EmptyMessage()
