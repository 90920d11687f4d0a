package friends

/**
 * The list adapter of the user's friends (the friends tab), resolved from the screen's scope.
 */
open class FriendsAdapter
