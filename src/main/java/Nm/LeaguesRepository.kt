package Nm

/**
 * The leagues (challenges) of the social features: app.leagues.LeagueRepositoryImpl holds the
 * user's league state behind it.
 */
interface LeaguesRepository {

    /** Joins the user to the current league; a failed join is logged, not thrown. */
    suspend fun joinLeague()

    /** Loads the user's leagues again from the back end. */
    suspend fun refreshLeagues()
}
