package app.usecase

import app.offer.repository.PellaDexCombinationRepository

/** Streams the combined odds of bet builder (PellaDex) picks from [repository]. */
class StreamPellaDexCombinationUseCase(
    val repository: PellaDexCombinationRepository,
)
