package app.functions

import app.api.UserApi
import com.norrivia.user.data.rest.model.requests.ApiLicenseBodyRequest
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * A call on the user API picked by [kind], with the [argument] its call site captured. Kind 27:
 * sends the licence choice ([ApiLicenseBodyRequest]) to playerLicence.
 */
class IndexedFunction(val kind: Int, val argument: Any?) : Function<UserApi, CompletableSource> {

    override fun apply(api: UserApi): CompletableSource = when (kind) {
        27 -> api.submitPlayerLicence(argument as ApiLicenseBodyRequest)
        else -> throw IllegalArgumentException("No user API call of kind $kind")
    }
}
