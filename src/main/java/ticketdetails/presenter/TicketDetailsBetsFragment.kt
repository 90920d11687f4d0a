/*
 * Builds its view in code: a full-size list with a centred progress spinner above it, hidden at
 * first. The presenter is attached and created in onCreate, told once the view exists, subscribed
 * between onResume and onPause, and destroyed in onDestroy. Each rendered state hides the spinner,
 * stores the view state and swaps in the rows the mapper builds from it.
 */
package ticketdetails.presenter

import app.ticket.details.TicketDetailsAdapter
import ticketproviders.TicketStatsProvider
import ticketview.TicketViewProvider
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.error.serial.appKoin
import com.launchdarkly.sdk.android.T_2
import com.norrivia.ticket.feature.details.sport.bets.model.TicketDetailsArgsData
import localization.LocalizationManager
import org.koin.core.parameter.parametersOf
import survey.ActiveSurvey
import ticket.details.TicketDetailsMapper
import ticket.details.viewmodel.TicketDetailsViewModelWrapper
import ticketviewstate.TicketDetailsViewState

/**
 * The bets page of a ticket's details (TICKET_DETAILS_BETS, a page of the ticket details pager): the
 * ticket's selections (match, market and pick, odds) and its info (stake, odds, payout, status), as
 * TicketDetailsBetsPresenter gives them for the ticket of its args (TicketDetailsArgsData, under
 * T_2.ARGS_KEY) and TicketDetailsMapper lays them out in rows, which the first commit's
 * TicketDetailsAdapter shows.
 */
class TicketDetailsBetsFragment : TicketDetailsFragment() {

    /**
     * Read on first use, which is when onCreate first touches the presenter; a missing args bundle
     * or parcelable throws IllegalArgumentException with this message.
     */
    private val argsData: TicketDetailsArgsData by lazy {
        requireNotNull(arguments?.getParcelable<TicketDetailsArgsData>(T_2.ARGS_KEY)) { "The ticket bets page has no args" }
    }

    /**
     * Koin builds the presenter with argsData as its parameter, so it is tied to this page's
     * ticket.
     */
    private val presenter: TicketDetailsBetsPresenter by lazy {
        appKoin().get<TicketDetailsBetsPresenter> { parametersOf(argsData) }
    }
    private val mapper: TicketDetailsMapper by lazy { appKoin().get<TicketDetailsMapper>() }
    private val localizationManager: LocalizationManager by lazy { appKoin().get<LocalizationManager>() }

    /**
     * Kept by the fragment, so a recreated view gets the same adapter and its items; the presenter
     * is passed as its action listener.
     */
    private val adapter by lazy {
        TicketDetailsAdapter(presenter, appKoin().get<TicketViewProvider>(), appKoin().get<TicketStatsProvider>())
    }
    /**
     * Only set while a view exists; showLoading and hideLoading use safe calls, so they do nothing
     * once the view is gone.
     */
    private var progressView: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view must be attached before create, because the presenter's later calls go to it.
        presenter.attach(this)
        presenter.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = FrameLayout(context)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@TicketDetailsBetsFragment.adapter
        }
        val progress = ProgressBar(context).apply { visibility = View.GONE }
        root.addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        progressView = progress
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called only after onCreateView has built the list, so whatever the presenter sends next
        // has views to land in.
        presenter.onViewInitialized()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Dropped so the fragment keeps no reference to a destroyed view.
        progressView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun render(uiState: TicketDetailsViewModelWrapper) {
        hideLoading()
        // The copied-to-clipboard text exists only when the state carries a ticket pin; otherwise
        // it is null.
        viewState = TicketDetailsViewState(
            uiState,
            uiState.ticketPinViewModel?.let { localizationManager.getString("label_social_ticket_pin_copied_to_clipboard") },
        )
        adapter.submitItems(mapper.mapToItems(uiState), null)
    }

    override fun showSurvey(survey: ActiveSurvey) {
        // The survey screens are not part of the app yet.
        timber.log.Timber.i("Active survey %s on %s", survey.surveyId, survey.screen)
    }

    override fun showAddedToJalvedor() {
        showSnackbarMessage(snackbar.TicketSnackbarMessage(localizationManager.getString("label_ticket_details_added_to_jalvedor")))
    }

    override fun showLoading() {
        // The spinner appears only over an empty list: with 0 rows it shows, with 5 rows already
        // shown a reload leaves them visible without it.
        if (adapter.itemCount == 0) progressView?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressView?.visibility = View.GONE
    }
}
