package roomchat

/**
 * The list adapter of a social room's chat messages, resolved from the screen's scope.
 */
open class RoomChatAdapter
