package versionrepo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import remote.config.model.UserState

/**
 * The app versions that the remote config names: the lowest version that may still run
 * ([minimumVersionCode]) and the newest one ([latestVersionCode]), with the store link.
 */
data class VersionInfo(
    val minimumVersionCode: Long,
    val latestVersionCode: Long,
    val storeUrl: String? = null,
)

/** The version info of each remote config ([UserState.appVersion]); null where the config names none. */
class VersionRepositoryImpl(remoteConfig: Flow<UserState>) {

    val versionInfo: Flow<VersionInfo?> = remoteConfig.map { it.appVersion }
}
