package app.session

import apierrors.ApiException
import com.norrivia.user.data.rest.model.BaseResponse

/**
 * A user call that the back end refused: the HTTP [status] and the error code and message of its
 * answer (e.g. 401 "INVALID_CREDENTIALS" for a wrong password, 401 "NOT_LOGGED_IN" for an unknown
 * session). As an [ApiException] it carries the answer's envelope, which tells e.g. a locked or a
 * closed account.
 */
class UserApiException(
    val status: Int,
    val code: String?,
    message: String?,
) : ApiException(BaseResponse<Any>(null, BaseResponse.ResponseError(code, message ?: code ?: "HTTP $status"))) {

    /** The session is not (or no longer) known to the back end. */
    val isNotLoggedIn: Boolean
        get() = status == 401 && code != "INVALID_CREDENTIALS"
}
