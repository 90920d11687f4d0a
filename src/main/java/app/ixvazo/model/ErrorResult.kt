/*
 * Wraps an ApiErrorResponse as an ApiResult and prints as Error(...).
 */
package app.ixvazo.model

data class ErrorResult(val errorModel: ApiErrorResponse) : ApiResult<Nothing>() {

    override fun toString(): String = "Error(errorModel=$errorModel)"
}
