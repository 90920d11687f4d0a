package league

/**
 * A division of a league round with its users' standings: the same type as [Division2] (whose
 * toString already reads "Division"), under the name that the leagues repository and the
 * leaderboard mapper import.
 */
typealias Division = Division2
