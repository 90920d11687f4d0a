package league

/**
 * The current user's place in a league round: a division with its standings
 * ([DivisionMembership]), no division yet ([NoDivisionMembership]), or unknown because the fetch
 * failed ([MembershipUnavailable]).
 */
sealed interface LeagueUser
