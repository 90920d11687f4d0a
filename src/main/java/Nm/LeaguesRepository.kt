package Nm

/**
 * The leagues (challenges) of the social features: app.leagues.LeagueRepositoryImpl holds the
 * user's league state behind it.
 */
interface LeaguesRepository
