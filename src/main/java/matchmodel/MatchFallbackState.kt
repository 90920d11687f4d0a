package matchmodel

import com.peldeto.proto.soccer.MatchShort

/**
 * The state shown when a match's details could not be loaded: the short form of the [match] that
 * the list already had.
 */
data class MatchFallbackState(val match: MatchShort)
