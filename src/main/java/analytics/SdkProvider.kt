/*
 * A function object whose id picks the SDK singleton it returns: 0 gives AppsFlyer, and any other
 * id gives Firebase Analytics.
 */
package analytics

import com.appsflyer.AppsFlyerLib
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

class SdkProvider(private val id: Int) : () -> Any {
    companion object {
        val appsFlyer = SdkProvider(0)
        val firebase = SdkProvider(1)
    }

    override fun invoke(): Any = when (id) {
        0 -> AppsFlyerLib.getInstance()
        else -> Firebase.analytics
    }
}
