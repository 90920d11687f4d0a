package roomtickets

/**
 * The list adapter of the tickets shared in a social room, resolved from the screen's scope.
 */
open class RoomTicketsAdapter
