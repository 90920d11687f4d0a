package updates

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions

/**
 * The Play store's answer about an update of the app ([info]): its availability
 * ([availability], UpdateAvailability's values; 2 available), the version code offered
 * ([availableVersionCode]), and whether an update of the kind of [UpdateOptions] may start
 * ([pendingIntentFor], the info itself when it may, null otherwise).
 */
class UpdateInfo(val info: AppUpdateInfo) {
    val availability: Int
        get() = info.updateAvailability()

    val availableVersionCode: Int
        get() = info.availableVersionCode()

    fun pendingIntentFor(options: UpdateOptions): Any? =
        info.takeIf { it.isUpdateTypeAllowed(options.options) }
}

/** The kind of app update asked for (immediate by default). */
class UpdateOptions(val options: AppUpdateOptions) {
    companion object {
        /** An immediate update (AppUpdateType.IMMEDIATE). */
        @JvmStatic
        fun defaults(): UpdateOptions = UpdateOptions(AppUpdateOptions.defaultOptions(1))
    }
}
