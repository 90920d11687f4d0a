package apierrors

import com.norrivia.user.data.rest.model.BaseResponse

/**
 * A call that the back end refused: its answer envelope ([response]) says why, e.g. a locked or a
 * closed account.
 */
open class ApiException(
    val response: BaseResponse<*>,
) : RuntimeException(response.message ?: response.errorCode ?: "The call was refused")
