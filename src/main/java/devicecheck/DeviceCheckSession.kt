package devicecheck

import android.content.Context

/** The device check (iovation) session: refreshed only when it is set up and turned on. */
interface DeviceCheckSession {
    val isInitialized: Boolean
    val isEnabled: Boolean
    val context: Context
}
