package ticket.list.presenter

import analytics.AnalyticsModel
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.error.serial.appKoin
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.R
import com.norrivia.ticket.feature.list.model.TicketEmptyScreenType
import com.norrivia.ticket.feature.list.model.TicketListViewModel
import com.norrivia.ticket.navigation.model.TicketDetailsPagerArgData
import com.norrivia.ticket.navigation.model.TicketDetailsType
import ticketbase.TicketListView
import cashout.ApiCashoutTicketInteractor
import cashout.CashoutTicketInteractor
import cashout.CashoutTicketsManager
import cashout.cashoutChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber
import utils.isCashoutAvailable

/**
 * The active tickets page of the tickets tab: the list of [TicketListPresenter], a text when there
 * is nothing to show or loading failed (an empty list's offer, log in or deposit, under it: the presenter's
 * onEmptyScreenAction), and a progress while the first tickets load. A tap opens the
 * ticket's details. While the cashout service is active (the "online.sport.cashout" flag) the shown
 * tickets' cashout values are polled ([CashoutTicketsManager]); a ticket with a value offered shows
 * its cashout button: a first tap starts the cashout (the presenter holds the offer for
 * [CASHOUT_DELAY_MS]), a second one confirms it; once the request is answered the tickets reload.
 */
class ActiveTicketsFragment : Fragment(), TicketListView {

    private val presenter: TicketListPresenter by lazy { appKoin().get<TicketListPresenter>() }
    private val navigationProvider: NavigationProvider by lazy { appKoin().get<NavigationProvider>() }

    private val cashoutManager: CashoutTicketsManager by lazy { appKoin().get<CashoutTicketsManager>() }
    private val cashoutInteractor: CashoutTicketInteractor by lazy { appKoin().get<CashoutTicketInteractor>() }

    /** The tickets whose cashout was started and waits for its confirmation. */
    private var cashoutsInProgress: Set<String> = emptySet()

    /** The cashout values offered now, by ticket id. */
    private var offeredCashouts: Map<String, Double> = emptyMap()

    /** The cashout updates followed while resumed. */
    private val cashoutUpdates = CompositeDisposable()

    private val adapter = ActiveTicketsAdapter(
        onTicketClick = { ticket ->
            presenter.openTicketDetails(TicketDetailsPagerArgData(ticket.ticketId, TicketDetailsType.DEFAULT))
        },
        onCashoutClick = { ticket, value ->
            if (ticket.ticketId in cashoutsInProgress) {
                presenter.onCashoutConfirmed(ticket.ticketId)
            } else {
                presenter.startCashout(ticket.ticketId, value, CASHOUT_DELAY_MS)
            }
        },
    )

    private var recyclerView: RecyclerView? = null
    private var messageView: TextView? = null
    private var actionView: Button? = null
    private var progressView: ProgressBar? = null

    /** The screen-open data of the last [markScreenOpen]. */
    var screenOpenData: AnalyticsModel? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        presenter.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = FrameLayout(context)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ActiveTicketsFragment.adapter
        }
        val message = TextView(context).apply {
            gravity = Gravity.CENTER
            visibility = View.GONE
        }
        val progress = ProgressBar(context).apply { visibility = View.GONE }
        val action = Button(context).apply { visibility = View.GONE }
        val empty = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(message)
            addView(action)
        }
        root.addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.addView(empty, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        root.addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                reportVisibleRange(recyclerView)
            }
        })
        recyclerView = list
        messageView = message
        actionView = action
        progressView = progress
        return root
    }

    override fun onResume() {
        super.onResume()
        showLoading()
        presenter.resume()
        // The values that the polling gets (each ticket's last answer), and the end of each requested cashout (its
        // value cleared), after which the tickets load again.
        val values = cashoutManager.cashoutChanges
            .map { byTicket -> byTicket.filterValues { it.isCashoutAvailable() }.mapValues { it.value.cashoutValue!! } }
        cashoutUpdates.add(
            values.observeOn(AndroidSchedulers.mainThread()).subscribe({ offered ->
                offeredCashouts = offered
                adapter.submitCashoutValues(offeredCashouts, cashoutsInProgress)
            }, Timber.Forest::e)
        )
        (cashoutInteractor as? ApiCashoutTicketInteractor)?.let { interactor ->
            cashoutUpdates.add(
                interactor.observeCashoutValues()
                    .filter { (ticketId, value) -> value == null && ticketId !in cashoutsInProgress }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ (ticketId, _) ->
                        offeredCashouts = offeredCashouts - ticketId
                        adapter.submitCashoutValues(offeredCashouts, cashoutsInProgress)
                        presenter.observeTickets()
                    }, Timber.Forest::e)
            )
        }
    }

    override fun onPause() {
        cashoutUpdates.clear()
        presenter.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        recyclerView?.adapter = null
        recyclerView = null
        messageView = null
        actionView = null
        progressView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun showTickets(viewModel: TicketListViewModel) {
        hideLoading()
        adapter.submitTickets(viewModel.tickets)
        cashoutsInProgress = viewModel.cashoutButtonStates.filterValues { it.isCashoutInProgress }.keys
        adapter.submitCashoutValues(offeredCashouts, cashoutsInProgress)
        if (viewModel.isCashoutServiceActive) {
            cashoutManager.subscribeToTickets(viewModel.tickets.map { it.ticketId })
        } else {
            cashoutManager.unsubscribeAll()
        }
        showMessage(if (viewModel.isEmpty) getString(R.string.label_tickets_active_empty) else null)
        showEmptyScreenAction(viewModel.emptyScreen)
        recyclerView?.let { list -> list.post { reportVisibleRange(list) } }
    }

    override fun showError() {
        hideLoading()
        showMessage(getString(R.string.label_tickets_load_error))
        showEmptyScreenAction(null)
    }

    /** The empty list's offer under its message (log in, or deposit), which the presenter follows; null: none. */
    private fun showEmptyScreenAction(type: TicketEmptyScreenType?) {
        val action = actionView ?: return
        action.visibility = if (type == null) View.GONE else View.VISIBLE
        if (type == null) return
        messageView?.text = getString(
            if (type == TicketEmptyScreenType.TICKETS_ACTIVE_LOGIN) R.string.label_tickets_active_login else R.string.label_tickets_active_low_balance,
        )
        action.text = getString(
            if (type == TicketEmptyScreenType.TICKETS_ACTIVE_LOGIN) R.string.label_tickets_active_login_button else R.string.label_tickets_active_deposit_button,
        )
        action.setOnClickListener { presenter.onEmptyScreenAction(type) }
    }

    override fun navigateTo(screenType: NavigationKey, data: Any?) {
        navigationProvider.navigate(activity, screenType, data, false)
    }

    override fun showLoading() {
        if (adapter.itemCount == 0) progressView?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressView?.visibility = View.GONE
    }

    override fun markScreenOpen(screenOpenData: AnalyticsModel) {
        this.screenOpenData = screenOpenData
    }

    /** A null text hides the message. */
    private fun showMessage(text: String?) {
        messageView?.apply {
            this.text = text
            visibility = if (text == null) View.GONE else View.VISIBLE
        }
    }

    private fun reportVisibleRange(list: RecyclerView) {
        val layoutManager = list.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return
        presenter.onListRangeChanged(first, last - first + 1, adapter.itemCount, last)
    }

    private companion object {
        /** How long a started cashout waits for its confirmation, ms. */
        const val CASHOUT_DELAY_MS = 10_000
    }
}
