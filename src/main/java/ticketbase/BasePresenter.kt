package ticketbase

import analytics.TicketEventLogger
import app.error.serial.appKoin
import app.headerfilter.FilterOption
import com.norrivia.ticket.feature.list.model.TicketFilterType
import com.norrivia.ticket.feature.list.model.TicketFilterViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import mapper.TicketFilterSource
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import schedulers.RxSchedulers
import tickets.TicketsInteractor

/**
 * Base of the ticket list presenters: the view, the lifecycle of the tickets interactor, the
 * subscriptions (cleared and made again on every resume), the filter selection and the tracking of
 * the list items the user has seen.
 */
abstract class BasePresenter(
    protected val filterSource: TicketFilterSource,
    private val ticketsInteractor: TicketsInteractor,
    private val eventLogger: TicketEventLogger,
    private val screenOpenDataMapper: ScreenOpenDataMapper,
) : KoinComponent {

    /** Set by [attach] before any other call. */
    lateinit var view: TicketListView

    var compositeDisposable = CompositeDisposable()
    val rxSchedulers: RxSchedulers by inject()

    /** The list positions already reported as seen since the last filter change. */
    private val visiblePositions = HashSet<Int>()

    override fun getKoin(): Koin = appKoin()

    open fun attach(view: TicketListView) {
        this.view = view
    }

    open fun create() {
        ticketsInteractor.onCreate()
    }

    /** Subscribes again on every resume and reports the screen as open. */
    open fun resume() {
        ticketsInteractor.onResume()
        compositeDisposable.clear()
        observeData()
        view.markScreenOpen(screenOpenDataMapper.mapScreenOpenData(null))
    }

    open fun pause() {
        compositeDisposable.clear()
        ticketsInteractor.onPause()
    }

    open fun destroy() {
        compositeDisposable.dispose()
        ticketsInteractor.onDestroy()
    }

    /** Starts the list's subscriptions: its shown data, then the loading of its tickets. */
    open fun observeData() {
        observeTicketData()
        observeTickets()
    }

    /** Observes what the list shows. */
    abstract fun observeTicketData()

    /** Loads the list's tickets. */
    abstract fun observeTickets()

    abstract fun applyFilter(filter: FilterOption)

    /** A new filter starts the seen-items tracking again. */
    fun selectFilter(filter: FilterOption) {
        clearVisibleItems()
        applyFilter(filter)
    }

    /** Back to the list without a filter. */
    open fun reset() {
        clearVisibleItems()
    }

    /**
     * Reports the range from [firstVisible] to [lastVisible] once it holds a position not reported
     * yet for this filter.
     */
    fun trackVisibleItems(filter: FilterOption?, lastVisible: Int, firstVisible: Int) {
        if (firstVisible < 0 || lastVisible < firstVisible) return
        val newPositions = (firstVisible..lastVisible).filter { visiblePositions.add(it) }
        if (newPositions.isNotEmpty()) {
            val filterType = (filter as? TicketFilterViewModel)?.ticketFilterType ?: TicketFilterType.ALL
            eventLogger.logVisibleItems(filterType, firstVisible, lastVisible)
        }
    }

    fun clearVisibleItems() {
        visiblePositions.clear()
    }
}
