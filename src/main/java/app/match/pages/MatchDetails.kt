package app.match.pages

import com.ixvavan.MatchDetail

/**
 * A match loaded from the stats back end (its [MatchDetail]) as the source of the match details:
 * the stats screens read the match itself ([matchDetail], [details]), its point-by-point games
 * ([elviTiaData], whose elviTia list the tennis momentum and points sections walk) and its id
 * ([matchId], the platform id, from which the sections build their row ids).
 */
data class MatchDetails(val matchDetail: MatchDetail) : EventSource(), MatchEventSource {
    val details: MatchDetail
        get() = matchDetail

    val elviTiaData: MatchDetail
        get() = matchDetail

    val matchId: String
        get() = matchDetail.platformId
}
