package ticketcopies

import feedrepository.ExploreFeedContentRepository

/** Loads the listed explore feeds again, so that their tickets' copy counts are current. */
class RefreshExploreFeedTicketCopiesUseCase(private val repository: ExploreFeedContentRepository) {
    suspend fun execute() = repository.refresh()
}
