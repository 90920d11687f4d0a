package app.social.leagues

/** The number format of challenge points as it follows the user's settings. */
interface ObserveChallengePointsFormatUseCase
