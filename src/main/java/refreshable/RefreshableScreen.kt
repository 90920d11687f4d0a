package refreshable

/** A screen with pull-to-refresh; [isRefreshing] is true while it reloads. */
interface RefreshableScreen {
    var isRefreshing: Boolean
}
