package feed

/** Gives the feed config; the app config store is one. */
interface FeedConfigProvider
