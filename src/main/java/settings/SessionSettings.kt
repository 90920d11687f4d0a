package settings

import android.content.Context

/** What a content request says of this app session: the app's version name. */
class SessionSettings(private val context: Context) {
    val session: String
        get() = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull() ?: "0"
}
