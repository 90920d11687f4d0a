package device.id

import android.content.Context
import android.provider.Settings
import java.util.concurrent.Callable

/**
 * Reads the device's id off the main thread: the ANDROID_ID of [context] (no advertising id
 * library is part of the app).
 */
class DeviceIdTask(
    val context: Context,
) : Callable<DeviceIdResult> {

    override fun call(): DeviceIdResult =
        DeviceIdResult(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
}
