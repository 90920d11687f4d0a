package napoleonlicense

import LQ.w_2
import app.api.UserApi
import com.norrivia.user.data.napoleonlicense.domain.model.NapoleonLicenseType
import com.norrivia.user.data.rest.model.ApiPlayerLicenseData
import io.reactivex.rxjava3.core.Single

/**
 * Whether the player accepted every licence of [NapoleonLicenseType] asked for (the Napoleon
 * country asks for one per product before its first bet or game): read from the user API's
 * playerLicence. An answer that all are accepted is kept (an accepted licence stays accepted); with refresh,
 * or while one is not accepted yet (the player may accept it on the licence dialog), it is read again.
 */
class IsNapoleonLicenceAcceptedUseCase(
    private val userApi: UserApi,
) {

    @Volatile
    private var cached: ApiPlayerLicenseData? = null

    /** Whether all of [types] are accepted; an empty list is. */
    operator fun invoke(types: List<NapoleonLicenseType>, refresh: Boolean): w_2<Boolean> = execute(types, refresh)

    /** Whether all of [types] are accepted; an empty list is. */
    fun execute(types: List<NapoleonLicenseType>, refresh: Boolean): w_2<Boolean> = w_2.wrap(
        licence(refresh, types).map { licence -> types.all { licence.isAccepted(it) } },
    )

    private fun licence(refresh: Boolean, types: List<NapoleonLicenseType>): Single<ApiPlayerLicenseData> {
        val kept = cached
        if (kept != null && !refresh && types.all { kept.isAccepted(it) }) return Single.just(kept)
        return userApi.playerLicence.map { response ->
            (response.getData() ?: ApiPlayerLicenseData()).also { cached = it }
        }
    }

    private fun ApiPlayerLicenseData.isAccepted(type: NapoleonLicenseType): Boolean = when (type) {
        NapoleonLicenseType.CASINO -> casinoEnabled == true
        NapoleonLicenseType.DICE -> diceEnabled == true
        NapoleonLicenseType.SPORTS -> sportsEnabled == true
    }
}
