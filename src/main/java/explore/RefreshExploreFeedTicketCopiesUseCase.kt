package explore

/** Loads the explore feed again, so its tickets' copy counts are current. */
class RefreshExploreFeedTicketCopiesUseCase(private val feedRepository: HomeExploreFeedRepository) {
    fun execute() {
        feedRepository.reload()
    }
}
