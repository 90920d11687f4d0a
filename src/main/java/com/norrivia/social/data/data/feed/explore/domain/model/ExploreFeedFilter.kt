/*
 * Each of the six filters carries a fixed analyticsName, the lowercase form of its constant name,
 * so SAFER_BETS maps to safer_bets.
 */
package com.norrivia.social.data.data.feed.explore.domain.model

/** Opcije za filtriranje Explore feed-a. */
enum class ExploreFeedFilter(val analyticsName: String) {
    POPULAR(analyticsName = "popular"),
    STARTING_SOON(analyticsName = "starting_soon"),
    SAFER_BETS(analyticsName = "safer_bets"),
    SUPER_BETS(analyticsName = "super_bets"),
    BIG_WIN(analyticsName = "big_win"),
    CRAZY_ODDS(analyticsName = "crazy_odds"),
}
