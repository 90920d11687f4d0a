package time

/**
 * A point in time as the back end sends it (an analysis's creation, an article's publication, a
 * challenge's start and end): kotlinx.datetime's Instant, under the name that these models use.
 */
typealias ExpiryTime = kotlinx.datetime.Instant
