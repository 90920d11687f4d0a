package app.device

import android.content.Context
import android.os.Build
import android.provider.Settings

/** What the app tells about the device it runs on. */
object DeviceUtils {

    /**
     * The device's name as its owner set it (the system's device name), else its maker and model
     * ("Samsung SM-G991B"; the model alone where it already starts with the maker).
     */
    @JvmStatic
    fun getDeviceName(context: Context): String {
        val userName = runCatching { Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME) }.getOrNull()
        if (!userName.isNullOrBlank()) return userName
        val manufacturer = Build.MANUFACTURER.orEmpty()
        val model = Build.MODEL.orEmpty()
        val name = if (model.startsWith(manufacturer, ignoreCase = true)) model else "$manufacturer $model"
        return name.trim().replaceFirstChar { it.uppercaseChar() }
    }
}
