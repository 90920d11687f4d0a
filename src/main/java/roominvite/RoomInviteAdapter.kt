package roominvite

/**
 * The list adapter of the users that can be invited to a social room, resolved from the screen's scope.
 */
open class RoomInviteAdapter
