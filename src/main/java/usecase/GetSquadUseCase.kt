package usecase

/** A team's squad: loaded through [repository]. */
class GetSquadUseCase(
    val repository: SquadRepository,
)
