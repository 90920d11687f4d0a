package com.launchdarkly.sdk.android

/**
 * Helpers for the platform ids that stats and offer screens exchange: a provider, a type and a number
 * joined by colons ("br:team:17" for a BetRadar team, "ax:match:42" for an offer match), and reading
 * the number back out of such an id.
 */
object T_2 {
    private const val STATS = "br"
    private const val OFFER = "ax"

    /** provider:type:id, e.g. p3("br", "sport", 1) = "br:sport:1". */
    @JvmStatic
    fun p3(provider: String, type: String, id: Any): String = "$provider:$type:$id"

    /** The stats id of a team: "br:team:<id>". */
    @JvmStatic
    fun l3(teamId: Any): String = p3(STATS, "team", teamId)

    /** The stats id of a competitor (a team or a player of an individual sport): "br:competitor:<id>". */
    @JvmStatic
    fun h3(competitorId: Any): String = p3(STATS, "competitor", competitorId)

    /** The stats id of a player: "br:player:<id>". */
    @JvmStatic
    fun i3(playerId: Any): String = p3(STATS, "player", playerId)

    /** The stats id of a match: "br:match:<id>". */
    @JvmStatic
    fun f3(matchId: Any): String = p3(STATS, "match", matchId)

    /** The stats id of a season: "br:season:<id>". */
    @JvmStatic
    fun j3(seasonId: Any): String = p3(STATS, "season", seasonId)

    /** The stats id of a competition: "br:competition:<id>". */
    @JvmStatic
    fun d3(competitionId: Any): String = p3(STATS, "competition", competitionId)

    /** The same competition id as d3, for callers holding the competition's own id. */
    @JvmStatic
    fun e3(competitionId: Any): String = d3(competitionId)

    /** The stats id of a category: "br:category:<id>". */
    @JvmStatic
    fun c3(categoryId: Any): String = p3(STATS, "category", categoryId)

    /** The offer id of a match (event): "ax:match:<id>". */
    @JvmStatic
    fun Y2(eventId: Any): String = p3(OFFER, "match", eventId)

    /** A number as the text that analytics parameters and screen names carry. */
    @JvmStatic
    fun k3(value: Int): String = value.toString()

    /** The last part of a platform id ("br:team:17" gives "17"); an id without colons as it is. */
    @JvmStatic
    fun L1(platformId: Any?): String = platformId.toString().substringAfterLast(':')

    /** The number at the end of a platform id as text ("br:team:17" gives "17"). */
    @JvmStatic
    fun J1(platformId: Any?): String = L1(platformId)

    /** The number at the end of a platform id ("br:match:123" gives 123); 0 when there is none. */
    @JvmStatic
    fun K1(platformId: Any?): Long = L1(platformId).toLongOrNull() ?: 0L
}
