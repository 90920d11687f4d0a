package app.leagues

/**
 * The division standings of the social leagues, as the leagues' Koin module offers them
 * ([LeagueStateRepository]). No caller reads a member through this type yet.
 */
interface TournamentSectionData
