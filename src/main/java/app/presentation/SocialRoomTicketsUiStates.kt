package app.presentation

import emptystate.EmptyStateModel

/**
 * The bar under a betting room's tickets: whether the user is signed in, and the label of its
 * button (sign in for a guest, share a ticket for a signed-in user).
 */
data class SocialRoomTicketsBottomBarUiState(
    val isLoggedIn: Boolean,
    val buttonLabel: String,
)

/** The error or empty screen of a betting room's tickets page; [emptyState] null: none shown. */
data class SocialRoomTicketsErrorUiState(
    val emptyState: EmptyStateModel?,
)
