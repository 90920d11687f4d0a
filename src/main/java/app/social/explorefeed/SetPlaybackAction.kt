package app.social.explorefeed

/** The explore feed's list state: its rows, and whether the refresh indicator shows. */
typealias SetPlaybackAction = feedmapper.ExploreFeedListState
