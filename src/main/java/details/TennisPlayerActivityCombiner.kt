/*
 * Defines the RxJava functions that pack the presenter's four combined sources and choose the
 * match whose cup is fetched.
 */
package details

import io.reactivex.rxjava3.functions.Function4
import io.reactivex.rxjava3.functions.Function
import com.ixvavan.Cup
import com.ixvavan.MatchShort
import com.ixvavan.TeamMatches
import com.norrivia.stats.feature.playerdetails.tennis.activity.model.TennisPlayerActivityState
import app.util2.CombinedState

/**
 * The parameter order here is the order in which TeamDetailsPresenter casts the fields back:
 * first, second, third, fourth.
 */
val combiner = Function<TeamMatches, TennisPlayerActivityState, Cup, String, Any> { activeMatch, uiState, cup, imageUrl -> CombinedState(activeMatch, uiState, cup, imageUrl) }

// Picks the first match after sorting
val combinerVariant = Function4<TeamMatches, MatchShort> { teamMatches -> teamMatches.matches.sortedWith(MatchOrderComparator()).first() }
