package core.result

/**
 * The result of looking up the social betting room of a competition: [getOrNull] gives the room,
 * or null when the competition has none or the rooms could not be loaded.
 */
interface BettingRoomDataResult<out T> {
    fun getOrNull(): T?
}
