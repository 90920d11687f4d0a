/*
 * Predicate the interactor uses to keep only successful DataResult values.
 */
package news.details

import result.DataResult

// Reference to DataResult.isSuccess.
object IsSuccessPredicate : (DataResult<*>) -> Boolean {
    override fun invoke(result: DataResult<*>): Boolean = result.isSuccess
}
