package accountmappers

/**
 * The top of the account hub: who is signed in ([title]), their social name or e-mail
 * ([subtitle]), the unread messages line (null without social) and the promotions entry.
 */
data class AccountHeaderUiState(
    val title: CharSequence,
    val subtitle: CharSequence?,
    val unreadLabel: CharSequence?,
    val unreadCount: Int,
    val promotionsLabel: CharSequence,
)
