package com.norrivia.offer.data.remote.model

import org.joda.time.DateTime

/**
 * A special (a bet on something other than a match result, e.g. "top scorer of the season") as
 * the offer API sends it: its [id], the event and tournament it belongs to, when it starts and
 * when it was last updated. [tournamentName] holds one name per language separated by "|".
 */
data class ApiSpecialDetails(
    val id: Long? = null,
    val eventId: Long? = null,
    val matchId: Long? = null,
    val providerId: String? = null,
    val betradarId: String? = null,
    val tournamentId: Long? = null,
    val tournamentName: String? = null,
    val startDate: DateTime? = null,
    val updatedAt: String? = null,
) {
    /** The special's id. */
    fun specialId(): Long? = id
}
