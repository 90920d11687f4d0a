package app.leagues

import league.ActiveLeague
import league.InactiveLeague

/** The id of a running league as the back end's calls take it. */
val ActiveLeague.leagueId: String
    get() = id.value

/** The id of a league between challenges as the back end's calls take it. */
val InactiveLeague.leagueId: String
    get() = id.value
