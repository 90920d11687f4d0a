package remote.config.repository

import remote.config.model.UserState

/** Holds the remote config that the app runs with and takes each newly fetched one. */
interface RemoteConfigRepository {

    /** The config in use, or null before the first one has arrived. */
    val currentConfig: UserState?

    /** Replaces the config in use; observers see the new value. */
    fun updateConfig(config: UserState)
}
