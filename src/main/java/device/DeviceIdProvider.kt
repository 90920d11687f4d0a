package device

import android.content.Context

/** Gives the device's id (the advertising id where it can be read, else ANDROID_ID); reads it through [context]. */
class DeviceIdProvider(
    val context: Context,
)
