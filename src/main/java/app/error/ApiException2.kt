/*
 * Throwable that carries a BaseResponse and reuses its message.
 */
package app.error

import com.norrivia.user.data.rest.model.BaseResponse

class ApiException2(val response: BaseResponse<*>) : Throwable(response.message)
