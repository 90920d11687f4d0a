package providers

import beltatix.GetBeltaTixConfigUseCase
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * The ticket screens' offer ([TicketOffer]): the BeltaTix sports of the ticket config's environment,
 * asked of the BeltaTix server ([getBeltaTixConfigUseCase]) when the offer is first observed and kept
 * for the later observers. A failed request gives an offer without BeltaTix sports (the tickets then
 * show no super advantage) and is not kept, so the next observer asks again.
 */
class TicketOfferRepository(
    private val getBeltaTixConfigUseCase: GetBeltaTixConfigUseCase,
) {
    private val loading = Mutex()

    @Volatile
    private var cached: TicketOffer? = null

    /** The offer: the kept one, or the one loaded now. */
    fun observeOffer(): Flow<TicketOffer> = flow { emit(cached ?: load()) }

    private suspend fun load(): TicketOffer = loading.withLock {
        cached ?: try {
            // Asked on the IO scheduler: the BeltaTix call blocks while it waits for the config and the server.
            TicketOffer(getBeltaTixConfigUseCase().subscribeOn(Schedulers.io()).await()).also { cached = it }
        } catch (e: Exception) {
            Timber.w(e, "No BeltaTix sports for the ticket offer")
            TicketOffer(emptyMap())
        }
    }
}
