package statsnavigation

/**
 * Where a stats screen is opened from. From a match's details ([MATCH_DETAILS]) a player's page
 * opens on that match; from anywhere else ([DEFAULT]) on the player's overview.
 */
enum class StatsNavigationContext {
    DEFAULT,
    MATCH_DETAILS,
}
