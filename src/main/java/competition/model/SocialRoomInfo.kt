package competition.model

/**
 * The social betting room that follows a competition, as the competition details screen shows it
 * ([roomId] opens the room, [title] names it).
 */
data class SocialRoomInfo(
    val roomId: String,
    val title: String = "",
)
