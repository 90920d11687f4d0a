package app.leagues.data

/**
 * The divisions repository that the leagues' Koin module binds [DivisionsRepositoryImpl] to. No
 * caller reads a member through it; the division standings come from
 * app.leagues.LeagueStateRepository.
 */
interface DivisionsRepository

/** The one [DivisionsRepository] of the leagues' Koin module. */
class DivisionsRepositoryImpl : DivisionsRepository
