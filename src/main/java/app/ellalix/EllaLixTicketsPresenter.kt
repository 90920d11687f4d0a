package app.ellalix

import app.ellalix.mapper.EllaLixMapper
import app.ellalix.model.EllaLixViewModel
import app.events.EllaLixEventBus
import app.events.TicketSelectedEvent
import app.ticket.ResultedTicketsInteractor
import com.norrivia.core.list.CommonAdapterItem
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.social.feature.app.common.ellalix.adapter.EllaLixAdapter
import com.norrivia.social.feature.app.common.ellalix.model.EllaLixArgsData
import com.norrivia.ticket.data.model.Ticket
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import tickets.TicketItem
import tickets.TicketPickDetail
import tickets.TicketPickSlot
import tickets.TicketsInteractor
import timber.log.Timber

/**
 * Stand-in for the first commit's presenter of the share-ticket sheet ([EllaLixPresenter], left out:
 * its ticket source app.jalvedor.TicketFeedSource and its flag store app.config2.ProfileFeatureStore
 * don't compile in this tree). It does what that presenter's sheet shows, over the ticket lists that
 * the tree has: the sheet's title by where it was opened ([EllaLixArgsData]), and the player's tickets,
 * the resulted ones then the active ones as the first commit's TicketStateCombiner orders them
 * ([ResultedTicketsInteractor], [TicketsInteractor]), one ticket card each with its first pick. A
 * tapped ticket is published on [EllaLixEventBus] and the sheet closes, as the first commit's
 * presenter does. It reports no screen-open analytics (the sheet is no BaseView).
 */
class EllaLixTicketsPresenter(
    private val argsData: EllaLixArgsData,
    private val mapper: EllaLixMapper,
    private val ticketsInteractor: TicketsInteractor,
    private val resultedTicketsInteractor: ResultedTicketsInteractor,
) : BasePresenter<EllaLixView>(), EllaLixPresenterContract {

    override fun observeData() {
        // The title depends on where sharing started: a chat or a video recording.
        val titleKey = when (argsData) {
            is EllaLixArgsData.Chat -> "label_social_ticket_share_title"
            EllaLixArgsData.Video -> "social.video.recording.modal.ticket_attach.title"
        }
        Single.just(EllaLixViewModel(mapper.localize(titleKey)))
            .subscribeUi(resultConsumer = EllaLixBindFunction(view))
        // Both lists are read from the tickets back end (blocking calls, off the main thread).
        Single.fromCallable { resultedTicketsInteractor.getResultedTickets() + ticketsInteractor.getActiveTickets() }
            .subscribeOn(Schedulers.io())
            .map { tickets -> tickets.distinctBy { it.ticketId }.map(::ticketRow) }
            .subscribeUi(resultConsumer = { rows -> view.showItems(rows) }, errorConsumer = { Timber.e(it) })
    }

    override fun onTicketClick(ticketUiState: TicketItem) {
        // The selection is published on the bus before the sheet closes, so listeners receive the
        // ticket while it is being dismissed.
        EllaLixEventBus.events.onNext(TicketSelectedEvent(ticketUiState))
        view.close()
    }

    override fun onTicketHeaderClick(ticketUiState: TicketItem) {
        // Not handled on the share ticket screen.
    }

    override fun onTicketDetailsClick(ticketUiState: TicketItem) {
        // Not handled on the share ticket screen.
    }

    /** A ticket's card: its id and its first pick (the event, the picked odd and its value). */
    private fun ticketRow(ticket: Ticket): CommonAdapterItem {
        val event = ticket.events?.firstOrNull()
        val pick = event?.let {
            TicketPickDetail(
                eventName = it.name.orEmpty().joinToString(" - "),
                selectionName = it.odd?.name,
                odds = it.odd?.coefficient?.let { value -> String.format(Locale.US, "%.2f", value) },
            )
        }
        val item = TicketItem(ticketId = ticket.ticketId, reactionInfo = null, pickSlot = TicketPickSlot(pick))
        return CommonAdapterItem(EllaLixAdapter.ViewType.TICKET, ticket.ticketId, item)
    }
}
