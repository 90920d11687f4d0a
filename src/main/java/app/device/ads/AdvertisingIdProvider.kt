package app.device.ads

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/** The device's advertising id (Google Play services). */
object AdvertisingIdProvider {

    /**
     * The advertising id info of the device; blocks while Play services answer, so it is called
     * off the main thread. Throws when Play services are missing or can't be reached.
     */
    @JvmStatic
    fun getInfo(context: Context): AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(context)
}
