package app.matchstats.mapper

import com.ixvavan.Venue

/**
 * The stadium of a general-sport match's venue, as [MatchDetailsMapper] reads it: the venue itself
 * (its name is the stadium's).
 */
internal val Venue.stadium: Venue
    get() = this

/**
 * The attendance of a general-sport match's venue, as [MatchDetailsMapper] reads it: the stats
 * feed's venue carries none (only its name, city and country), so there is no attendance row.
 */
internal val Venue.attendance: Int?
    get() = null
