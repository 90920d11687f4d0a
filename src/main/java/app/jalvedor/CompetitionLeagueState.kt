package app.jalvedor

/**
 * The betting room that follows one competition, for its offer screen; [room] is null when the
 * competition has no room (or the rooms could not be loaded).
 */
data class CompetitionLeagueState(
    val room: SocialRoomUiItem? = null,
) {
    val hasRoom: Boolean
        get() = room != null
}
