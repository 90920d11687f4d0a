/*
 * Wraps an untyped payload as an ApiResult and prints as Success(...).
 */
package app.ixvazo.model

data class SuccessResult(val successModel: Any) : ApiResult<Nothing>() {

    override fun toString(): String = "Success(successModel=$successModel)"
}
