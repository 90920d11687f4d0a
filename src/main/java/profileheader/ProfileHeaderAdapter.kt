package profileheader

/**
 * The list adapter of the header of a social profile or room (the picture, the name and the counters), resolved from the screen's scope.
 */
open class ProfileHeaderAdapter
