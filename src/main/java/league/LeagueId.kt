package league

/**
 * Distinct compile-time type for league ids, kept apart from division ids and plain strings.
 */
@JvmInline
value class LeagueId(val value: String)
