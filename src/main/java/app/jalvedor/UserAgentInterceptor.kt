package app.jalvedor

import android.os.Build
import app.config4.AppConfig3
import tS.A_2
import tS.B_2
import tS.O_2
import yS.e_2

class UserAgentInterceptor(
    val config: ApiConfigHolder,
) : B_2 {

    /**
     * Only the country name and the Android release vary at runtime. Every other part of the user
     * agent is fixed text.
     */
    override fun intercept(chain: A_2): O_2 {
        // <country_code>/<app_version> (<app_name>; build:<build_number>; Android <os_version>) okhttp/<okhttp_version>
        val userAgent = "${(config.config as AppConfig3).countryName}" +
                "/5.8.0 " +
                "(com.example.sportsapp; " +
                "build:2024050802; " +
                "Android ${Build.VERSION.RELEASE}) " +
                "okhttp/4.12.0"

        // Any chain that is not an e_2 throws ClassCastException.
        val realChain = chain as e_2
        val requestBuilder = realChain.e.c()
        requestBuilder.d("User-Agent", userAgent)
        return realChain.b(requestBuilder.b())
    }
}
