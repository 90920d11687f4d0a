package explore.feed

/**
 * What the explore feed is asked to do, such as refreshing one ticket.
 */
sealed interface ExploreFeedAction
