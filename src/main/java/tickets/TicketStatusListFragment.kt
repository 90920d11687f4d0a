package tickets

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.error.serial.appKoin
import app.ticket.CachedTicketsInteractor
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.R
import com.norrivia.ticket.data.model.Ticket
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import ticket.list.presenter.ActiveTicketsAdapter
import timber.log.Timber

/**
 * A plain list of the player's tickets of one kind (the finished, prepared and lotto pages of the tickets tab; the
 * first commit has no view for them): the tickets of [interactor], loaded again on every resume, in the rows of
 * [ActiveTicketsAdapter], a text when there is none, and a progress until the first answer. A tap opens the ticket
 * through [openTicket].
 */
abstract class TicketStatusListFragment : Fragment() {

    /** The tickets that the page lists. */
    protected abstract val interactor: CachedTicketsInteractor

    /** The text shown when the list is empty. */
    @get:StringRes
    protected abstract val emptyText: Int

    /** Opens [ticket]'s details. */
    protected abstract fun openTicket(navigationProvider: NavigationProvider, ticket: Ticket)

    private val navigationProvider: NavigationProvider by lazy { appKoin().get<NavigationProvider>() }

    private val adapter = ActiveTicketsAdapter(onTicketClick = { ticket -> openTicket(navigationProvider, ticket) })

    private val subscriptions = CompositeDisposable()

    private var messageView: TextView? = null
    private var progressView: ProgressBar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = FrameLayout(context)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@TicketStatusListFragment.adapter
        }
        val message = TextView(context).apply {
            gravity = Gravity.CENTER
            visibility = View.GONE
        }
        val progress = ProgressBar(context)
        root.addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.addView(message, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        root.addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        messageView = message
        progressView = progress
        return root
    }

    override fun onResume() {
        super.onResume()
        // The cache answers at once (empty before the first load): the list is shown from the answer of this
        // resume's load on.
        subscriptions += interactor.observeTickets()
            .skip(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::showTickets, Timber.Forest::e)
        interactor.refresh()
    }

    override fun onPause() {
        subscriptions.clear()
        super.onPause()
    }

    override fun onDestroyView() {
        messageView = null
        progressView = null
        super.onDestroyView()
    }

    private fun showTickets(tickets: List<Ticket>) {
        progressView?.visibility = View.GONE
        adapter.submitTickets(tickets)
        messageView?.apply {
            text = if (tickets.isEmpty()) getString(emptyText) else null
            visibility = if (tickets.isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
