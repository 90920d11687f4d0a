package roomdetails

/**
 * The list adapter of a social room's details (its description and its settings), resolved from the screen's scope.
 */
open class RoomDetailsAdapter
