package app.license.rest

import app.api.UserApi
import app.license.data.NapoleonLicenseDataSource
import com.norrivia.user.data.rest.model.ApiPlayerLicenseData
import io.reactivex.rxjava3.core.Single

/** Serves the user API of the player's session, read anew on each call (its base url can change). */
class UserApiProvider(private val api: () -> UserApi) {

    fun getApi(): Single<UserApi> = Single.fromCallable { api() }
}

/** The player's licences from the user API's playerLicence (GET reads, POST updates them). */
class NapoleonLicenseRestSource(
    val apiProvider: UserApiProvider,
) : NapoleonLicenseDataSource {

    /** The licence flags of the player; a response without data counts as no licence accepted. */
    override fun fetchLicenses(): Single<ApiPlayerLicenseData> =
        apiProvider.getApi().flatMap { api ->
            api.playerLicence.map { response -> response.getData() ?: ApiPlayerLicenseData() }
        }
}
