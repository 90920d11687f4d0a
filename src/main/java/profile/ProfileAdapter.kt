package profile

/**
 * The list adapter of a social user's profile screen (the profile's tickets and activity), resolved from the screen's scope.
 */
open class ProfileAdapter
