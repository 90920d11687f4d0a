package app.video

/**
 * Whose videos a stream is loaded for: a user ([UserId]) or none ([NoUser]).
 */
sealed interface UserState
