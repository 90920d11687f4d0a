package gamingmodel

/**
 * One page of games: the games of the page and the total number of games of the query, which
 * pagination uses to know whether more pages follow.
 */
data class GamesBundle(
    val totalCount: Int,
    val gamesList: ArrayList<Game>,
)
