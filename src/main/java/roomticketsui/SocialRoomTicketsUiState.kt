package roomticketsui

/** The texts of a betting room's ticket menu: the label of its hide-ticket item. */
data class SocialRoomTicketsUiState(
    val hideTicketLabel: String,
)
