package app.ticket.socket

import app.ticket.config.TicketApiConfig
import app.ticket.config.TicketApiConfigProvider
import app.ticket.serializers.TicketSerializer
import com.norrivia.ticket.data.model.Ticket
import interactor.BaseInteractor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * The live updates of the user's tickets from the ticket socket ([TicketApiConfig.ticketSocketUrl]
 * with its socket.io path). Connected while the ticket screens are resumed; every ticket the
 * server pushes on [TICKET_EVENT] reaches [observeTicketUpdates].
 */
open class TicketSocketInteractor(
    private val configProvider: TicketApiConfigProvider,
) : BaseInteractor() {

    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    private val updates = PublishSubject.create<Ticket>()

    @Volatile
    private var socket: Socket? = null

    @Volatile
    private var active = false

    /** Tickets as the socket pushes them, while connected. */
    fun observeTicketUpdates(): Observable<Ticket> = updates.hide()

    /** The pushed updates of the ticket [ticketId] only. */
    fun observeTicketUpdates(ticketId: String): Observable<Ticket> =
        updates.filter { it.ticketId == ticketId }

    /** [details], then [details] with each pushed update of its ticket. */
    fun observeTicketUpdates(details: ticketdetails.presenter.TicketDataWrapper): Observable<ticketdetails.presenter.TicketDataWrapper> =
        observeTicketUpdates(details.data.ticket.ticketId)
            .map { ticket -> details.copy(data = details.data.copy(ticket = ticket)) }
            .startWithItem(details)

    override fun onResume() {
        super.onResume()
        active = true
        // Reconnects whenever the ticket config (and so the socket URL) changes.
        disposables += configProvider.observeTickets()
            .subscribeOn(Schedulers.io())
            .distinctUntilChanged { old, new -> old.ticketSocketUrl == new.ticketSocketUrl }
            .subscribe(::connect, Timber.Forest::e)
    }

    override fun onPause() {
        disposables.clear()
        active = false
        disconnect()
        super.onPause()
    }

    @Synchronized
    private fun connect(config: TicketApiConfig) {
        disconnect()
        if (!active || config.ticketSocketUrl.isBlank()) return
        val options = IO.Options().apply {
            path = config.ticketSocketOptions.path
            forceNew = true
        }
        val newSocket = IO.socket(config.ticketSocketUrl, options)
        newSocket.on(TICKET_EVENT) { args ->
            args.forEach { payload ->
                runCatching { json.decodeFromString(TicketSerializer, payload.toString()) }
                    .onSuccess(updates::onNext)
                    .onFailure(Timber.Forest::e)
            }
        }
        newSocket.connect()
        socket = newSocket
    }

    @Synchronized
    private fun disconnect() {
        socket?.let {
            it.off()
            it.disconnect()
        }
        socket = null
    }

    companion object {
        /** The socket event that carries an updated ticket as JSON. */
        const val TICKET_EVENT: String = "ticket"
    }
}
