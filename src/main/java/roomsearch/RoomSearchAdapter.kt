package roomsearch

/**
 * The list adapter of the results of a search for social rooms, resolved from the screen's scope.
 */
open class RoomSearchAdapter
