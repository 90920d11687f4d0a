package app.social.explorefeed

/** A state of the explore feed screen that its fragment renders (SetPlaybackAction). */
typealias ObservableMapOperator = feedmapper.ExploreFeedScreenState
