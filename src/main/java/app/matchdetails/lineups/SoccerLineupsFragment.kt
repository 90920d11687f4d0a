/*
 * Shows the soccer lineups as a list with a centred empty text laid over it, both built in code.
 * Once the view exists it subscribes to the view model's state and actions on the main thread,
 * then asks the view model to bind its streams and load. States are list rows, a load failure or
 * the players' stats dialog request; actions open screens or short messages. Row taps reach the
 * view model through one adapter that lives as long as the fragment, across its views.
 */
package app.matchdetails.lineups

import actions.ShowSnackbarAction
import android.app.AlertDialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lineups.LineupsAdapter
import app.core.navigation.NavigateToScreen
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.stats.feature.matchdetails.general.lineups.model.args.LineupsArgsData
import dialogs.DialogUiState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import localization.LocalizationManager
import mapper.LineupsScreenState
import navigation.NavigateAction
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The soccer lineups page of the match details (StatsScreenType.SOCCER_MATCH_DETAILS_LINEUPS, the
 * view of [LineupsViewModel]), opened with a [LineupsArgsData.Soccer]: the teams' formations,
 * coaches and starting players, or their squads while the lineups are not confirmed, as rows of a
 * list, drawn by the first commit's app.lineups.LineupsAdapter and its rows. Taps on a team, a
 * player, a show-more or report-a-problem row go to the view model as actions
 * ([LineupClickListener]); its actions open screens and snackbars, and its dialog state shows the players' match
 * stats dialog.
 */
class SoccerLineupsFragment : Fragment() {

    /**
     * Read once, on first use; a fragment opened without these arguments fails here with an error.
     */
    private val argsData: LineupsArgsData.Soccer by lazy {
        requireArguments().getParcelable<LineupsArgsData.Soccer>(T_2.ARGS_KEY)
            ?: error("Fragment args missing.")
    }
    /**
     * Scoped to this fragment and handed the arguments as its Koin parameter, so creating it first
     * reads argsData.
     */
    private val viewModel: LineupsViewModel by viewModel(ownerProducer = { this }) { parametersOf(argsData) }
    private val navigationProvider: NavigationProvider by lazy { get() }

    /**
     * Cleared, not disposed, in onDestroyView, so it takes new subscriptions when the view is made
     * again.
     */
    private val viewDisposables = CompositeDisposable()
    /**
     * Each listener's kind fixes the type its tapped value is cast to; the see-more rows use TEAM
     * and so open a team's details.
     */
    private val adapter = LineupsAdapter(
        showMoreClickListener = LineupClickListener(LineupClickListener.SHOW_MORE) { viewModel.onAction(it) },
        seeMoreClickListener = LineupClickListener(LineupClickListener.TEAM) { viewModel.onAction(it) },
        playerClickListener = LineupClickListener(LineupClickListener.PLAYER) { viewModel.onAction(it) },
        reportProblemClickListener = LineupClickListener(LineupClickListener.REPORT_PROBLEM) { viewModel.onAction(it) },
    )
    private var emptyText: TextView? = null
    private var listView: RecyclerView? = null
    private var dialog: AlertDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Touches go to one row at a time, so two rows are not tapped together.
            isMotionEventSplittingEnabled = false
            adapter = this@SoccerLineupsFragment.adapter
        }
        val empty = TextView(context).apply { visibility = View.GONE; gravity = Gravity.CENTER }
        emptyText = empty
        listView = list
        return FrameLayout(context).apply {
            addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(empty, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing before bindState and loadLineupsData lets the view observe what they emit.
        viewDisposables.add(viewModel.state.observeOn(AndroidSchedulers.mainThread()).subscribe(::render))
        viewDisposables.add(viewModel.actions.observeOn(AndroidSchedulers.mainThread()).subscribe(::handleAction))
        viewModel.bindState()
        viewModel.loadLineupsData()
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        dialog?.dismiss()
        dialog = null
        emptyText = null
        // The adapter outlives the view, so it is detached to let go of the old list.
        listView?.adapter = null
        listView = null
        super.onDestroyView()
    }

    /**
     * Any other state is ignored.
     */
    private fun render(state: Any) {
        when (state) {
            is LineupsScreenState -> {
                adapter.submitItems(state.rows, null)
                showEmpty(state.emptyText)
            }
            is LineupsError -> {
                // A failure clears the rows and shows the localized technical-issue text.
                adapter.submitItems(emptyList(), null)
                showEmpty(get<LocalizationManager>().localize("empty_screen_tech_issue"))
            }
            // The players' match stats dialog: whether to show it and its texts.
            is Pair<*, *> -> {
                val texts = state.second as? DialogUiState
                // The dialog field is reset only in onDestroyView, so the dialog shows at most
                // once per view, even after its button closes it.
                if (state.first == true && texts != null && dialog == null) showPlayerStatsDialog(texts)
            }
        }
    }

    private fun showEmpty(text: String?) {
        emptyText?.apply {
            // A null text hides the empty view; any text, even an empty one, shows it.
            visibility = if (text != null) View.VISIBLE else View.GONE
            this.text = text
        }
    }

    private fun showPlayerStatsDialog(texts: DialogUiState) {
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(texts.title)
            .setMessage(texts.subtitle)
            .setPositiveButton(texts.buttonText) { _, _ -> viewModel.onAction(ShowPlayerStatsDialogAction) }
            .show()
    }

    /**
     * Snackbar actions are shown as short toasts; any other action is ignored.
     */
    private fun handleAction(action: Any) {
        when (action) {
            is NavigateAction -> navigationProvider.navigate(activity, action.screenType, action.argsData, false)
            is NavigateToScreen -> navigationProvider.navigate(activity, action.screen, action.args, false)
            is ShowSnackbarAction -> Toast.makeText(requireContext(), action.message.message, Toast.LENGTH_SHORT).show()
        }
    }
}
