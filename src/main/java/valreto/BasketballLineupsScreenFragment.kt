package valreto

import com.norrivia.sport.R
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.matchdetails2.TextRowsAdapter
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.stats.feature.matchdetails.general.lineups.model.args.LineupsArgsData
import com.norrivia.stats.feature.matchdetails.nba.lineups.adapter.viewtype.ValreToViewType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import lineupsmodel.AllOnCourtFilters
import lineupsmodel.LineupsTableInfo
import lineupsmodel.LineupsTableItem
import lineupsmodel.NbaSquadPlayerState
import lineupsmodel.SquadHeaderState
import localization.LocalizationManager
import navigation.NavigateAction
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import section.ui.SectionHeaderUiState
import utils.AdapterListItem

/**
 * The basketball lineups page of a match (StatsScreenType.MATCH_DETAILS_NBA_LINEUPS, the view of
 * the first commit's [BasketballLineupsPresenter]), opened with a [LineupsArgsData.Basketball]. A
 * stand-in for the first commit's [ValreToFragment] until it compiles (it takes its presenter and
 * event handler through [ComponentResolver], whose screen types no file declares yet, and draws the
 * items with lineupslist.LineupsAdapter, which no file declares either): it draws the presenter's
 * items ([ValreToScreenState], [ValreToViewType] rows) as rows of a list: each team's header, its
 * all/on-court filter (while the match is live), its table's header and players, or its squad.
 * Taps go to the presenter as the first commit's actions: a filter option
 * ([AllOnCourtFilterClick]), a player ([TableItemClick], [PlayerClick]); its navigation actions
 * open their screens.
 */
class BasketballLineupsScreenFragment : Fragment() {

    private val argsData: LineupsArgsData.Basketball by lazy {
        requireArguments().getParcelable<LineupsArgsData.Basketball>(T_2.ARGS_KEY)
            ?: error("Fragment args missing.")
    }
    private val presenter: BasketballLineupsPresenter by viewModel(ownerProducer = { this }) { parametersOf(argsData) }
    private val navigationProvider: NavigationProvider by lazy { get() }

    private val viewDisposables = CompositeDisposable()
    private val adapter = RowsAdapter { presenter.handle(it) }
    private var emptyText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@BasketballLineupsScreenFragment.adapter
        }
        val empty = TextView(context).apply { visibility = View.GONE; gravity = Gravity.CENTER }
        emptyText = empty
        return FrameLayout(context).apply {
            addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(empty, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDisposables.add(presenter.state.observeOn(AndroidSchedulers.mainThread()).subscribe(::render))
        viewDisposables.add(presenter.actions.observeOn(AndroidSchedulers.mainThread()).subscribe(::handleAction))
        // The presenter outlives the view: its streams start once.
        presenter.runOnce("lineups") {
            presenter.observeState()
            presenter.checkActiveSurvey()
        }
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        emptyText = null
        super.onDestroyView()
    }

    private fun render(state: Any) {
        when (state) {
            is ValreToScreenState -> {
                adapter.rows = state.items.filterIsInstance<AdapterListItem>().filter { it.type is ValreToViewType }
                showEmpty(state.emptyState?.title?.toString())
            }
            is Throwable -> {
                adapter.rows = emptyList()
                showEmpty(get<LocalizationManager>().localize("empty_screen_tech_issue"))
            }
        }
    }

    private fun showEmpty(text: String?) {
        emptyText?.apply {
            visibility = if (text != null) View.VISIBLE else View.GONE
            this.text = text
        }
    }

    private fun handleAction(action: Any) {
        when (action) {
            is NavigateAction -> navigationProvider.navigate(activity, action.screenType, action.argsData, false)
        }
    }

    /** The rows of the lineups list ([ValreToViewType] items), each built from views in code. */
    private class RowsAdapter(private val onAction: (ChatFragment) -> Unit) : TextRowsAdapter<AdapterListItem>() {

        override fun LinearLayout.bindRow(row: AdapterListItem) {
            val root = this
            root.alpha = 1f
            when (val data = row.data) {
                is SectionHeaderUiState -> text(data.title, 1f, Gravity.START, bold = true)
                is AllOnCourtFilters -> data.options.forEach { option ->
                    text(option.label, 1f, Gravity.CENTER, bold = option.type == data.selectedOption.type).apply {
                        setBackgroundResource(R.drawable.bg_chosen_option)
                        isSelected = option.type == data.selectedOption.type
                    }.setOnClickListener { onAction(AllOnCourtFilterClick(data.tableId, option)) }
                }
                is LineupsTableInfo -> {
                    text(data.infoTitle, 2.4f, Gravity.START)
                    data.infoValues.forEach { text(it, 1f, Gravity.END) }
                }
                is LineupsTableItem -> {
                    text(data.rank, 0.8f, Gravity.START)
                    text(data.name, 1.6f, Gravity.START, bold = data.isOnCourt)
                    data.values.forEach { text(it, 1f, Gravity.END) }
                    root.alpha = if (data.isLocked) 0.5f else 1f
                    root.setOnClickListener { onAction(TableItemClick(data.argsData)) }
                }
                is SquadHeaderState -> text(data.value, 1f, Gravity.START, bold = true)
                is NbaSquadPlayerState -> {
                    text(data.shirtNumber, 0.4f, Gravity.START)
                    text(data.playerName, 2f, Gravity.START)
                    text(data.positionName, 1f, Gravity.END)
                    data.argsData?.let { args -> root.setOnClickListener { onAction(PlayerClick(args)) } }
                }
            }
        }
    }
}
