package versionrepo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app versions that the remote config names: the lowest version that may still run
 * ([minimumVersionCode]) and the newest one ([latestVersionCode]), with the store link.
 */
data class VersionInfo(
    val minimumVersionCode: Long,
    val latestVersionCode: Long,
    val storeUrl: String? = null,
)

/** Keeps the version info from the remote config; null until it is known. */
class VersionRepositoryImpl {

    private val info = MutableStateFlow<VersionInfo?>(null)

    val versionInfo: Flow<VersionInfo?>
        get() = info

    fun update(newInfo: VersionInfo?) {
        info.value = newInfo
    }
}
