package updateresult

import updates.UpdateInfo

/** What the app update check found ([result]). */
data class UpdateEvent(val result: UpdateResult)

/** The result of an app update check. */
sealed interface UpdateResult

/** An update is available and reaches the required version ([info]). */
data class UpdateAvailable(val info: UpdateInfo) : UpdateResult

/** No update that reaches the required version is available. */
class UpdateUnavailable : UpdateResult
