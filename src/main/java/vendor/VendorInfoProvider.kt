package vendor

import android.os.Build

/**
 * The maker of the device, for the store the app is reported under: Huawei devices (which have
 * no Google services) use Huawei's store, the others Google's.
 */
class VendorInfoProvider {

    fun isHuawei(): Boolean =
        Build.MANUFACTURER.equals("huawei", ignoreCase = true) || Build.BRAND.equals("huawei", ignoreCase = true)
}
