package com.norrivia.core.model

/**
 * The brand's apps on this device: [installChecker] tells whether one of them ([AppType]) is
 * installed.
 */
class AppTypeManager(val installChecker: AppInstallChecker)

/** Whether the app of an [AppType] is installed on this device. */
fun interface AppInstallChecker {
    fun isAppInstalled(appType: AppType): Boolean
}
