package roommembers

/**
 * The list adapter of a social room's members, resolved from the screen's scope.
 */
open class RoomMembersAdapter
