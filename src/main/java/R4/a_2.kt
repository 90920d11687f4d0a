package R4

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The debug tools' HTTP inspector (the "Chucker" switch of DebugToolsPreferencesManager): the API
 * clients add it only while that switch is on. It writes each call's method, URL, response code and
 * time taken to the log under [TAG], and passes the request and response on unchanged.
 */
class a_2 : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val startNanos = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Log.d(TAG, "${request.method} ${request.url} failed: $e")
            throw e
        }
        val tookMs = (System.nanoTime() - startNanos) / 1_000_000
        Log.d(TAG, "${request.method} ${request.url} -> ${response.code} (${tookMs} ms)")
        return response
    }

    companion object {
        const val TAG = "HttpInspector"
    }
}
