package social.leaderboard

/** Maps the state of the user's league (challenge) to the alerts that the social screens show. */
interface LeaguesAlertMapper
