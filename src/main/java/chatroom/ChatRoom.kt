package chatroom

/**
 * A chat room (a community's group chat) as its list holds it: its [id], [name] and the number of
 * its [members]. Two rooms are the same row when their ids match.
 */
data class ChatRoom(
    val id: String,
    val name: String? = null,
    val members: Int = 0,
)
