/*
 * Shows a basketball match's play-by-play: a bold line with the teams, a row of period tabs that
 * scrolls sideways, and the shown period's events in a list, with a centred message over them when
 * there are no rows or the state is an error. The fragment subscribes to the presenter's state
 * stream once its view exists and draws each value on the main thread. Taps on a period tab or on
 * the events filter row go back to the presenter, and taps on a player open navigation. The
 * presenter is a Koin view model owned by this fragment, so it survives the view being recreated,
 * while the view references and the subscription are dropped with each view.
 */
package seldeza

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.SeldeZaArgsData
import com.norrivia.stats.feature.playerdetails.common.model.argsdata.PlayerDetailsArgsData
import com.norrivia.stats.navigation.StatsScreenType
import feature.seldeza.items.AwayEventViewHolder
import feature.seldeza.items.BasketAwayViewHolder
import feature.seldeza.items.BasketHomeViewHolder
import feature.seldeza.items.NbaCenterBindingInflater
import feature.seldeza.items.NbaCenterViewHolder
import feature.seldeza.items.SeldeZaEventHomeViewHolder
import feature.seldeza.items.SeldeZaEventVideoReviewBindingInflater
import feature.seldeza.items.SeldeZaEventVideoReviewViewHolder
import feature.seldeza.items.SeldeZaEventsFilterViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import localization.LocalizationManager
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import uimodel.PlayByPlayEventBasketUiState
import uimodel.PlayByPlayEventCenterUiState
import uimodel.PlayByPlayEventHomeUiState
import uimodel.PlayByPlayEventUiState
import uimodel.PlayByPlayEventVideoReviewUiState
import uimodel.PlayByPlayEventsFilterUiState

/**
 * The play-by-play page of a basketball match (StatsScreenType.MATCH_DETAILS_PLAY_BY_PLAY, the view
 * of [PlayByPlayPresenter]), opened with a [SeldeZaArgsData]; the first commit has no view for it.
 * It shows the match's teams, a tab per period (a tap shows that period) and the shown period's
 * events in a list drawn by the first commit's row holders (feature.seldeza.items): a centre row
 * ([NbaCenterViewHolder]), a video review ([SeldeZaEventVideoReviewViewHolder]), a basket of the
 * home or the away team ([BasketHomeViewHolder], [BasketAwayViewHolder]) and any other event of the
 * home or the away side ([SeldeZaEventHomeViewHolder], [AwayEventViewHolder]), and the events filter
 * row between the leading events and the rest ([SeldeZaEventsFilterViewHolder], a tap unfolds the
 * list). A tap on a player's name opens his details (StatsScreenType.PLAYER_DETAILS).
 */
class PlayByPlayFragment : Fragment() {

    /**
     * Read on first use; a fragment created without a parcelable under T_2.ARGS_KEY throws
     * IllegalStateException here.
     */
    private val argsData: SeldeZaArgsData by lazy {
        requireArguments().getParcelable<SeldeZaArgsData>(T_2.ARGS_KEY) ?: error("Fragment args missing.")
    }
    /**
     * Scoped to this fragment's ViewModelStore, so one presenter, built with argsData as its Koin
     * parameter, serves every view the fragment creates.
     */
    private val presenter: PlayByPlayPresenter by viewModel(ownerProducer = { this }) { parametersOf(argsData) }

    private val navigationProvider: NavigationProvider by lazy { get() }

    /**
     * Holds only the current view's state subscription; onDestroyView clears it rather than
     * disposing it, so the same container takes the next view's subscription.
     */
    private val viewDisposables = CompositeDisposable()
    /**
     * Belongs to the fragment, not the view, so the same adapter and its rows carry over to a
     * recreated view; the filter row's tap asks the presenter to fold or unfold the events.
     */
    private val adapter = EventsAdapter(
        onPlayerClick = { args -> navigationProvider.navigate(activity, StatsScreenType.PLAYER_DETAILS, args, false) },
        onFilterClick = { presenter.toggleEvents() },
    )
    /**
     * These view references are set in onCreateView and nulled in onDestroyView, so render and its
     * helpers use safe calls and skip drawing when no view exists.
     */
    private var teamsText: TextView? = null
    private var periodTabs: LinearLayout? = null
    private var emptyText: TextView? = null
    private var eventsList: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val density = resources.displayMetrics.density
        val padding = (16 * density).toInt()
        val teams = TextView(context).apply {
            setPadding(padding, padding, padding, padding / 2)
            setTypeface(typeface, Typeface.BOLD)
        }
        teamsText = teams
        val tabs = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        periodTabs = tabs
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@PlayByPlayFragment.adapter
        }
        // Starts hidden; showEmpty makes it visible, centred over the content in the FrameLayout.
        val empty = TextView(context).apply { visibility = View.GONE; gravity = Gravity.CENTER }
        emptyText = empty
        eventsList = list
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(teams, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(
                HorizontalScrollView(context).apply { addView(tabs) },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
            )
            // A height of 0 with weight 1 gives the list all the height left under the teams line
            // and the tabs.
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
        return FrameLayout(context).apply {
            addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(empty, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view gets its own subscription, and it is removed in onDestroyView.
        viewDisposables.add(presenter.state.observeOn(AndroidSchedulers.mainThread()).subscribe(::render))
        // The presenter outlives the view: its stream starts once.
        presenter.runOnce("play_by_play") { presenter.observeState() }
    }

    override fun onDestroyView() {
        // clear disposes the subscription but keeps the container usable for the next view.
        viewDisposables.clear()
        // The adapter outlives the view, so detaching it lets the old RecyclerView and its holders
        // be released.
        eventsList?.adapter = null
        eventsList = null
        teamsText = null
        periodTabs = null
        emptyText = null
        super.onDestroyView()
    }

    /**
     * States arrive as Any: a PlayByPlayScreenState is drawn in full, a Throwable empties the list
     * and shows the technical-issue message, and any other value is ignored.
     */
    private fun render(state: Any) {
        when (state) {
            is PlayByPlayScreenState -> {
                teamsText?.text = state.teams
                renderTabs(state)
                adapter.rows = state.rows
                // With no rows the localized "label_no_data" text shows; otherwise null hides the
                // message.
                showEmpty(if (state.rows.isEmpty()) get<LocalizationManager>().localize("label_no_data") else null)
            }
            is Throwable -> {
                adapter.rows = emptyList()
                showEmpty(get<LocalizationManager>().localize("empty_screen_tech_issue"))
            }
        }
    }

    /**
     * Rebuilds every tab on each state. For example, with periods 1 to 4 and selectedSequence 4,
     * only the fourth tab is bold and selected; with a null selectedSequence, none is.
     */
    private fun renderTabs(state: PlayByPlayScreenState) {
        val tabs = periodTabs ?: return
        tabs.removeAllViews()
        val padding = (12 * resources.displayMetrics.density).toInt()
        state.periods.forEach { period ->
            tabs.addView(TextView(tabs.context).apply {
                text = period.label
                setPadding(padding, padding / 2, padding, padding / 2)
                val selected = period.sequence == state.selectedSequence
                setTypeface(typeface, if (selected) Typeface.BOLD else Typeface.NORMAL)
                isSelected = selected
                // Sends the tapped period's sequence to the presenter, and the tabs are redrawn
                // when its next state arrives.
                setOnClickListener { presenter.selectPeriod(period.sequence) }
            })
        }
    }

    /**
     * A null text hides the message, and any other text shows it.
     */
    private fun showEmpty(text: String?) {
        emptyText?.apply {
            visibility = if (text != null) View.VISIBLE else View.GONE
            this.text = text
        }
    }

    /** The event rows, each drawn by the first commit's holder of its kind. */
    private class EventsAdapter(
        private val onPlayerClick: (PlayerDetailsArgsData) -> Unit,
        private val onFilterClick: (PlayByPlayEventsFilterUiState) -> Unit,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Each assignment replaces the whole list and redraws every row, with no diffing.
         */
        var rows: List<Any> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = rows.size

        /**
         * Picks the view type from the row's class; basket and other event states share one class
         * per kind, so isHome splits them into home and away types. Every other row, the filter
         * row among them, gets FILTER.
         */
        override fun getItemViewType(position: Int): Int = when (val row = rows[position]) {
            is PlayByPlayEventCenterUiState -> CENTER
            is PlayByPlayEventVideoReviewUiState -> VIDEO_REVIEW
            is PlayByPlayEventBasketUiState -> if (row.isHome) BASKET_HOME else BASKET_AWAY
            is PlayByPlayEventHomeUiState -> if (row.isHome) EVENT_HOME else EVENT_AWAY
            else -> FILTER
        }

        /**
         * Each type has its holder; EVENT_AWAY reaches the else branch and gets an
         * AwayEventViewHolder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                CENTER -> NbaCenterViewHolder(NbaCenterBindingInflater.invoke(inflater, parent, false))
                VIDEO_REVIEW -> SeldeZaEventVideoReviewViewHolder(SeldeZaEventVideoReviewBindingInflater.invoke(inflater, parent, false))
                BASKET_HOME -> BasketHomeViewHolder(parent, onPlayerClick)
                BASKET_AWAY -> BasketAwayViewHolder(parent, onPlayerClick)
                EVENT_HOME -> SeldeZaEventHomeViewHolder(parent, onPlayerClick)
                FILTER -> SeldeZaEventsFilterViewHolder(parent, onFilterClick)
                else -> AwayEventViewHolder(parent, onPlayerClick)
            }
        }

        /**
         * Matches the row's class as getItemViewType does, so each cast meets the holder created
         * for that type; for basket and event rows, the holder's runtime class decides between the
         * home and the away bind.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val row = rows[position]) {
                is PlayByPlayEventCenterUiState -> (holder as NbaCenterViewHolder).bindItem(row)
                is PlayByPlayEventVideoReviewUiState -> (holder as SeldeZaEventVideoReviewViewHolder).bindItem(row)
                is PlayByPlayEventBasketUiState -> when (holder) {
                    is BasketHomeViewHolder -> holder.bindItem(row)
                    is BasketAwayViewHolder -> holder.bindItem(row)
                }
                is PlayByPlayEventHomeUiState -> when (holder) {
                    is SeldeZaEventHomeViewHolder -> holder.bindItem(row)
                    is AwayEventViewHolder -> holder.bindItem(row)
                }
                is PlayByPlayEventsFilterUiState -> (holder as SeldeZaEventsFilterViewHolder).bindItem(row)
            }
        }

        /**
         * View type ids for this adapter; each value need only differ from the others.
         */
        private companion object {
            const val CENTER = 0
            const val VIDEO_REVIEW = 1
            const val BASKET_HOME = 2
            const val BASKET_AWAY = 3
            const val EVENT_HOME = 4
            const val EVENT_AWAY = 5
            const val FILTER = 6
        }
    }
}
