package app.jalvedor

/**
 * The sport lists' flags of the default product (FeatureFlagStore.sportsFlagsFlow): whether the
 * favourite groups are counted by date, and whether the events' sticky section headers take the
 * list's surface.
 */
data class SportsFlags(
    val countFavouriteGroupByDate: Boolean,
    val fixedEventsHeaderFeatureFlow: Boolean,
)
