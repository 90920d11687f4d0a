/*
 * Builds its whole view in code (title, empty text, list), starts the view model once per fragment
 * instance, then collects three flows tied to the view's lifecycle: screen states feed the empty
 * text and the adapter, screen parts feed the title, and one-off actions navigate, open the
 * betslip or show a toast. Every gesture, from a scroll to a tap on a card or one of its lines,
 * becomes an action passed to viewModel.handleAction, so the fragment keeps no paging or copy
 * state of its own.
 */
package app.explore.deepdive

import actions.ShowSnackbarAction
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.social.feature.app.feed.explore.deepdive.ExploreFeedDeepDiveFragmentArgsData
import com.norrivia.sport.jalvedor.activity.JalveDorPreviewHost
import feedmapper.ExploreDeepDiveTicketRow
import feedmapper.ExploreDeepDiveUiState
import fragment.plainCardHolder
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewaction.NavigateAction

/**
 * The explore feed's deep dive (SocialScreenType.EXPLORE_FEED_DEEP_DIVE, an explore section header's
 * target), a plain added view of the first commit's ExploreFeedDeepDiveViewModel (the first commit has
 * none): the filter's title (the view model's toolbar state), then a card per ticket of the filter's
 * feed: its author (a tap opens his profile), its picks, total odds, comments line (a tap opens the
 * ticket's comments), copies line and copy button (its picks go on the betslip, which opens); a tap on
 * the card opens the ticket. Scrolling on near the end loads the next page.
 */
class ExploreFeedDeepDiveFragment : Fragment() {

    /**
     * The String-only getParcelable is deprecated on newer API levels.
     */
    @Suppress("DEPRECATION")
    private val args: ExploreFeedDeepDiveFragmentArgsData by lazy {
        // Read lazily, on first use by the view model factory; no argument bundle throws
        // IllegalStateException, and a bundle without the filter throws IllegalArgumentException.
        requireNotNull(requireArguments().getParcelable(T_2.ARGS_KEY)) { "No explore filter in the args" }
    }

    /**
     * The filter args are passed as the definition's parameter.
     */
    private val viewModel: ExploreFeedDeepDiveViewModel by viewModel { parametersOf(args) }

    /**
     * Kept on the fragment, not the view, so a view rebuilt from the back stack doesn't call start
     * again; a new fragment instance calls it again on the view model it gets.
     */
    private var isViewModelStarted = false

    /**
     * Lives as long as the fragment, so it keeps its rows across view rebuilds until the next
     * state arrives.
     */
    private val adapter = Rows()

    /**
     * Nulled in onDestroyView so the fragment holds no views past its view's life.
     */
    var titleView: TextView? = null
        private set
    var emptyView: TextView? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        titleView = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
        emptyView = TextView(context).apply { visibility = View.GONE }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ExploreFeedDeepDiveFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The cast relies on the LinearLayoutManager set above.
                    val last = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // Sent on every scroll callback, including backward and zero deltas; the view
                    // model decides from position, count and delta whether to load the next page.
                    viewModel.handleAction(PageScrollAction(last, this@ExploreFeedDeepDiveFragment.adapter.itemCount, dy))
                }
            })
        }
        // Title and empty text take their own height; the list fills the rest.
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(emptyView)
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isViewModelStarted) {
            isViewModelStarted = true
            viewModel.start()
        }
        // Collectors in the view's lifecycle scope stop at onDestroyView and start again with each
        // new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.screenState.collect { state -> (state as? ExploreDeepDiveUiState)?.let(::show) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The parts are keyed by class; only the ToolbarUiState entry sets the title.
            viewModel.screens.collect { parts -> (parts[ToolbarUiState::class.java] as? ToolbarUiState)?.let { titleView?.text = it.title } }
        }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.actions.collect(::act) }
    }

    override fun onDestroyView() {
        titleView = null
        emptyView = null
        super.onDestroyView()
    }

    private fun show(state: ExploreDeepDiveUiState) {
        // A null emptyText hides the empty view.
        emptyView?.visibility = if (state.emptyText != null) View.VISIBLE else View.GONE
        emptyView?.text = state.emptyText
        adapter.submit(state.rows)
    }

    private fun act(action: Any) {
        // Actions of any other type are ignored.
        when (action) {
            is NavigateAction -> get<NavigationProvider>().navigate(activity, action.screen, action.args, false)
            // Dropped when the host activity is not a JalveDorPreviewHost.
            OpenNewKuponAction -> (activity as? JalveDorPreviewHost)?.openJalvedorDetails()
            is ShowSnackbarAction -> Toast.makeText(requireContext(), action.message.message, Toast.LENGTH_SHORT).show()
        }
    }

    /** The ticket cards, text rows built in code. */
    private inner class Rows : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var rows: List<ExploreDeepDiveTicketRow> = emptyList()

        /**
         * Replaces the list and redraws every row.
         */
        fun submit(newRows: List<ExploreDeepDiveTicketRow>) {
            rows = newRows
            @Suppress("NotifyDataSetChanged")
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = plainCardHolder(parent)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Binding requires the holder's root to be a LinearLayout.
            val card = holder.itemView as LinearLayout
            val row = rows[position]
            // Holders are recycled, so the previous row's lines must go before this row's are
            // added.
            card.removeAllViews()
            card.addView(text(card, row.username).apply {
                setTypeface(typeface, Typeface.BOLD)
                // Without userArgs the name line stays plain and a tap on it reaches the card.
                row.userArgs?.let { args -> setOnClickListener { viewModel.handleAction(UserClicked(args)) } }
            })
            row.selections.forEach { card.addView(text(card, it)) }
            card.addView(text(card, row.coefficient))
            card.addView(text(card, row.commentsLabel).apply {
                setOnClickListener { viewModel.handleAction(TicketDetailAction(row.commentsArgs)) }
            })
            card.addView(text(card, row.copiesLabel))
            card.addView(text(card, row.copyLabel).apply {
                // Disabled while a copy runs, so further taps send nothing until the next state
                // enables it.
                isEnabled = !row.isCopying
                setOnClickListener { viewModel.handleAction(CopyTicketAction(row.ticket)) }
            })
            // Lines without their own listener (picks, odds, copies) pass their taps to the card.
            card.setOnClickListener { viewModel.handleAction(TicketClicked(row.detailsArgs, row.analyticsData)) }
        }

        private fun text(parent: ViewGroup, value: String): TextView = TextView(parent.context).apply { text = value }
    }
}
