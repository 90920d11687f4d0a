package flow

/** Loads the explore feed again; returns once the new tickets are out (or after the store's time-out). */
class RefreshContentsUseCase(private val store: ExploreFeedContentsStore) {
    suspend operator fun invoke() = store.reloadAndWait()

    suspend fun execute() = invoke()
}
