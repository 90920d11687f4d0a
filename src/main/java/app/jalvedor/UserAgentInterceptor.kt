/*
 * Adds a User-Agent header to every request passing through OkHttp. The header is built from the
 * configured country name, fixed app and build values, and the device's Android release. The
 * config is cast to AppConfig3, which throws for any other config type.
 */
package app.jalvedor

import android.os.Build
import app.config4.AppConfig3
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class UserAgentInterceptor(
    val config: ApiConfigHolder,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // <country_code>/<app_version> (<app_name>; build:<build_number>; Android <os_version>) okhttp/<okhttp_version>
        val userAgent = "${(config.config as AppConfig3).countryName}" +
                "/5.8.0 " +
                "(com.example.sportsapp; " +
                "build:2024050802; " +
                "Android ${Build.VERSION.RELEASE}) " +
                "okhttp/4.12.0"

        // Any chain that is not a RealInterceptorChain throws ClassCastException.
        val realChain = chain as RealInterceptorChain
        val requestBuilder = realChain.request().newBuilder()
        // header() replaces rather than appends, so any User-Agent set earlier in the chain is
        // overwritten.
        requestBuilder.header("User-Agent", userAgent)
        return realChain.proceed(requestBuilder.build())
    }
}
