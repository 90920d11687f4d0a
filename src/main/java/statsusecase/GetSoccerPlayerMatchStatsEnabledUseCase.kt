package statsusecase

/**
 * Tells whether the soccer player match stats are switched on (a remote config flag).
 */
fun interface GetSoccerPlayerMatchStatsEnabledUseCase {
    operator fun invoke(): Boolean
}
