package app.flow.collect

import app.ixvazo.model.ApiResult as ApiResponseResult
import app.ixvazo.model.ErrorResult
import app.ixvazo.model.SuccessResult
import gamingmodel.GamesBundle as GamesOffer
import com.norrivia.social.data.Articles
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that transforms each emitted value and forwards it to [downstream].
 *
 * kind 0: throws on an error response, otherwise transforms the success payload
 * kind 1: transforms every list element and keeps the non-null results
 * other kinds: transforms the emitted [Articles]
 */
class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val transform: Function1<Any?, Any?>,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val m = when (kind) {
            0 -> {
                val response = value as ApiResponseResult<*>
                // An error response ends the collection with an IllegalStateException carrying the
                // error's string, and nothing is emitted downstream for it.
                if (response is ErrorResult) {
                    throw IllegalStateException(response.errorModel.toString())
                }
                // The transform's result must be a GamesOffer, otherwise the cast fails.
                transform((response as SuccessResult).successModel) as GamesOffer
            }
            1 -> {
                val list = value as List<*>
                // Null results are dropped. An empty list, or one whose results are all null,
                // still emits an empty list.
                list.mapNotNull { transform(it) }
            }
            else -> transform(value as Articles)
        }
        downstream.emit(m)
    }
}
