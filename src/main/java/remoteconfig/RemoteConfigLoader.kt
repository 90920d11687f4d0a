package remoteconfig

import com.google.gson.Gson
import com.norrivia.remoteconfig.data.model.ApiRemoteConfig
import config.remote.ApiRemoteConfig2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import okhttp3.OkHttpClient
import remote.config.model.UserState
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import remote.config.repository.RemoteConfigRepository as RemoteConfigStore

/**
 * Loads the remote config at the app's start and whenever the remote-config request of the
 * [settings] changes: it asks [RemoteConfigApi] at the request's base URL (the API is built again
 * only when that URL changes), keeps the whole answer in [latest] for the services that read their
 * own section, and hands the app's part of it to the [store], which the splash, the main screen and
 * the config stores observe. A failed request is tried again after [retryDelayMs], doubled up to a
 * minute.
 */
class RemoteConfigLoader(
    private val settings: RemoteConfigSettings,
    private val httpClient: OkHttpClient,
    private val gson: Gson,
    private val store: RemoteConfigStore,
    private val retryDelayMs: Long = 2_000L,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val state = MutableStateFlow<ApiRemoteConfig?>(null)

    /** The last config answered, or null before the first one. */
    val latest: StateFlow<ApiRemoteConfig?> = state.asStateFlow()

    private var api: RemoteConfigApi? = null
    private var apiBaseUrl: String? = null
    private var job: Job? = null

    /** Starts loading (once); later changes of the settings load again. */
    @Synchronized
    fun start() {
        if (job != null) return
        job = scope.launch {
            settings.observe().collectLatest { request ->
                var wait = retryDelayMs
                while (true) {
                    try {
                        load(request)
                        break
                    } catch (e: Exception) {
                        Logger.error(e, "Remote config from ${request.baseUrl} failed; trying again in $wait ms")
                        delay(wait)
                        wait = (wait * 2).coerceAtMost(60_000L)
                    }
                }
            }
        }
    }

    /** Asks for the config of [request], keeps it and hands it on; returns it. */
    suspend fun load(request: ApiRemoteConfig2): ApiRemoteConfig {
        val config = apiFor(request.baseUrl).fetchConfig(
            country = request.country,
            environment = ApiRemoteConfig2.environment,
            platform = ApiRemoteConfig2.platform,
            locale = request.locale,
        )
        state.value = config
        store.updateConfig(toUserState(config))
        return config
    }

    @Synchronized
    private fun apiFor(baseUrl: String): RemoteConfigApi {
        val current = api
        if (current != null && apiBaseUrl == baseUrl) return current
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(RemoteConfigApi::class.java)
            .also {
                api = it
                apiBaseUrl = baseUrl
            }
    }

    companion object {
        /**
         * The app's part of the answer. A section that the answer leaves out is the service's
         * default: no ticket server (the ticket service off), no betslip limits of its own, no
         * feature switches.
         */
        @JvmStatic
        fun toUserState(config: ApiRemoteConfig): UserState = UserState(
            tenantId = config.tenantId.orEmpty(),
            userId = config.userId.orEmpty(),
            configVersion = config.configVersion.orEmpty(),
            staticDataVersion = config.staticDataVersion.orEmpty(),
            defaultStaticDataVersion = config.defaultStaticDataVersion.orEmpty(),
            profile = config.profile ?: UserState.Profile(username = ""),
            ticketSettings = config.ticketSettings ?: UserState.TicketSettings(
                serverUrl = null,
                apiVersion = "",
                dataVersion = 0,
                channel = "",
                region = config.country.orEmpty(),
                source = "",
                socketEnabled = false,
                shareEnabled = false,
                liveEnabled = false,
                publicTickets = false,
                expiryTime = null,
            ),
            jalvedor = config.jalvedor ?: UserState.JalvedorSettings(null, null, null, null),
            appSettings = UserState.AppSettings(config.appSettings?.featureSettings.orEmpty()),
            support = config.support,
            push = config.push,
            referAFriend = config.referAFriend,
            appVersion = config.appVersion,
        )
    }
}
