package offer.repository

import common.flow.shareLatest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import offer.domain.StructRepositoryApi
import offer.mapper.EventMapper
import offer.model.Struct
import offer.rest.OfferRestManager

/** The offer struct, fetched once for all observers; an empty struct when it can't be had. */
class StructRepository(
    private val restManager: OfferRestManager,
    private val eventMapper: EventMapper,
) : StructRepositoryApi {
    private val struct: Flow<Struct> = flow {
        emit(runCatching { eventMapper.mapStruct(restManager.getStruct()) }.getOrDefault(Struct.EMPTY))
    }.shareLatest()

    override fun observeStruct(): Flow<Struct> = struct
}
