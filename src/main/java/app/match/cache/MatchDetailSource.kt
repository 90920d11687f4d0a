package app.match.cache

import com.ixvavan.MatchDetail
import com.launchdarkly.sdk.android.T_2
import io.reactivex.rxjava3.core.Observable

/**
 * The general-sport matches of the stats service ([MatchDetail]), by their stats id
 * ("br:match:<id>" / "sr:match:<id>"): the cached match when it is fresh and [forceRefresh] is
 * off, else the one loaded now.
 */
interface MatchDetailSource {
    fun observeMatchDetail(matchId: String, forceRefresh: Boolean): Observable<MatchDetail>
}

/** The general-sport match [matchId] ("br:match:<id>") of the stats service, from [source]'s cache when fresh. */
fun T_2.e2(source: MatchDetailSource, matchId: String): Observable<MatchDetail> =
    source.observeMatchDetail(matchId, false)
