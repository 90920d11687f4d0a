package offer.domain

import kotlinx.coroutines.flow.Flow
import offer.model.Struct

/** The offer struct (names of sports, categories and tournaments). */
interface StructRepositoryApi {
    fun observeStruct(): Flow<Struct>
}
