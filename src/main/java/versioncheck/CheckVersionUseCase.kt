package versioncheck

import versionrepo.VersionInfo

/** What the user is told about the installed version: an update is required or only offered. */
data class VersionUpdate(
    val isRequired: Boolean,
    val storeUrl: String?,
) : java.io.Serializable

/**
 * Compares the installed version ([currentVersionCode]) with the versions of [repository] (a
 * versionrepo.VersionRepositoryImpl).
 */
class CheckVersionUseCase(
    val repository: Any,
    private val currentVersionCode: Long,
) {

    /** The update to show for [info], or null when the installed version is the newest. */
    fun check(info: VersionInfo): VersionUpdate? = when {
        currentVersionCode < info.minimumVersionCode -> VersionUpdate(true, info.storeUrl)
        currentVersionCode < info.latestVersionCode -> VersionUpdate(false, info.storeUrl)
        else -> null
    }
}
