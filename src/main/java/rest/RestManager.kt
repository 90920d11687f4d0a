package rest

import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The REST client setup that configurations are applied to (the AppsFlyer REST config of the
 * deep-link resolver: the OneLink API that share links are generated with). The last config
 * applied is the one in use. It also sends the device's push subscription to the push service
 * whose address the app's config gives ([usePushService]).
 */
open class RestManager {

    private val currentConfig = AtomicReference<Any?>(null)

    private val pushBaseUrl = BehaviorSubject.create<String>()

    private val pushClient by lazy { OkHttpClient() }

    private val gson = Gson()

    /** The config applied last; null until [initialize] has run. */
    val config: Any?
        get() = currentConfig.get()

    /** Applies [config]; it replaces any config applied before. */
    open fun initialize(config: Any) {
        currentConfig.set(config)
    }

    /** The push service's address from now on (its base URL, ending with a slash). */
    fun usePushService(baseUrl: String) {
        if (pushBaseUrl.value != baseUrl) pushBaseUrl.onNext(baseUrl)
    }

    /**
     * Puts [subscription] at the push service (`subscriptions`, its JSON body), once the service's
     * address is known; fails on an answer other than a success.
     */
    fun updatePushSubscription(subscription: PushSubscription): Completable =
        pushBaseUrl.firstOrError().flatMapCompletable { baseUrl ->
            Completable.fromAction {
                val request = Request.Builder()
                    .url(baseUrl + "subscriptions")
                    .put(gson.toJson(subscription).toRequestBody("application/json".toMediaType()))
                    .build()
                pushClient.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("push subscription refused: HTTP ${response.code}")
                }
            }
        }
}
