package user

/**
 * Marks a source of the signed-in user's id; UserIdProvider exposes the user session this way.
 */
interface UserIdSource
