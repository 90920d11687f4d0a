package events

import kotlinx.coroutines.flow.Flow
import offer.domain.StructRepositoryApi
import offer.model.Struct

/** The offer struct (the names of sports, categories and tournaments), each time it changes. */
class GetStructUseCase(
    private val structRepository: StructRepositoryApi,
) {

    operator fun invoke(): Flow<Struct> = structRepository.observeStruct()
}
