package app.offer.repository

import app.offer.datasource.PellaDexCombinationDataSource
import app.offer.datasource.PellaDexCombinationDto

/** The combined odd of a bet builder pick: its value (null while none is offered) and whether it is locked. */
data class PellaDexCombination(
    val oddUuid: String?,
    val value: Double?,
    val isLocked: Boolean,
)

/** Turns combination messages into [PellaDexCombination]s. */
class PellaDexCombinationMapper {
    fun map(dto: PellaDexCombinationDto): PellaDexCombination =
        PellaDexCombination(dto.oddUuid, dto.value, dto.locked || dto.value == null)
}

/** The bet builder (PellaDex) combinations: their [dataSource] and the [mapper] to the domain model. */
class PellaDexCombinationRepository(
    val dataSource: PellaDexCombinationDataSource,
    val mapper: PellaDexCombinationMapper = PellaDexCombinationMapper(),
)
