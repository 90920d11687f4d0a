/*
 * An API service on the given HTTP client provider that keeps its config provider and wraps the
 * injected gson in a lazy value, which BingoStreamFunction casts back to Gson.
 */
package app.coroutine

import androidx.compose.ui.text.b_2
import casinoconfig.CasinoApiConfigProvider
import com.google.gson.b_2 as Gson
import app.api2.OkHttpClientProvider
import lazyinit.LazyFactory
import app.sse.BaseApiService

class BingoService(
    okHttpClientProvider: OkHttpClientProvider,
    val configProvider: CasinoApiConfigProvider,
    gson: Gson,
) : BaseApiService(okHttpClientProvider) {
    // Resolved on first use from the injected gson.
    val gsonLazy: Lazy<Any?> = LazyFactory.create(b_2(16, gson))
}
