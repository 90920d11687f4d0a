package feedfilter

/**
 * The list adapter of the filters over the social feed, resolved from the screen's scope.
 */
open class FeedFilterAdapter
