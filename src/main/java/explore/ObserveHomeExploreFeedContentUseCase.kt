package explore

/** The explore feed section of the home list, from [feedRepository]. */
class ObserveHomeExploreFeedContentUseCase(val feedRepository: HomeExploreFeedRepository) {
    companion object {
        /** How many tickets the home list shows. */
        const val HOME_SIZE = 5
    }
}
