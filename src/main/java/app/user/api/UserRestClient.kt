package app.user.api

import com.google.gson.Gson
import config.UserConfig
import okhttp3.OkHttpClient
import rest.BaseRestManager
import userservice.UserRestService

/**
 * The user REST service ([UserRestService]) at the user API of the current [UserConfig]: its
 * override URL where that is not blank, its base URL otherwise.
 */
class UserRestClient(
    httpClient: OkHttpClient,
    gson: Gson,
) : BaseRestManager(httpClient, gson, UserRestService::class.java) {

    override fun baseUrlOf(config: Any): String {
        val userConfig = config as UserConfig
        return userConfig.overrideBaseUrl.ifBlank { userConfig.baseUrl }
    }
}
