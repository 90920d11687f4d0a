package app.leagues

/**
 * The refresh signal of the league state: LeagueRepositoryImpl emits it after a successful join,
 * and each emission makes the user's division load again.
 */
object AllOnCourtFilterMapper
