package appstate

/**
 * The app's config as the version info provider (app.config2.VersionInfoProvider.asObservable)
 * gives it: the remote config paired with the feature flags.
 */
typealias AppConfigState = Pair<*, *>

/** The config that the menus read: the remote config of the pair. */
val AppConfigState.menuConfig: Any?
    get() = first
