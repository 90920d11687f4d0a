package app.social.divisions

/**
 * The mapper of the league round history that app.leagues.LeagueRepositoryImpl is built with (the
 * leagues' Koin module offers it as DivisionsMapperFactory). The repository maps the rounds itself
 * and calls no member of it.
 */
class LeagueRoundHistoryMapper
