package sport.competitions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.error.serial.appKoin
import app.navigation.NavigationRouter
import app.sport.store.SportStateHolder
import args.CompetitionSourceArgs
import com.norrivia.core.link.DeepLinkData
import com.norrivia.offer.navigation.model.OfferStatsScreenType
import kotlinx.coroutines.launch
import links.LinkSource
import navigation.CompetitionDetailsArgs
import navigation.NavigateAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import sport.competitions.adapter.SportCompetitionsAdapter
import sport.competitions.adapter.SportCompetitionsCallbacks
import ui.ActionData

/**
 * The sport's competitions page of the sports tab (SportCompetitionsPage): the sport's hot
 * (featured) competitions, then its categories with their tournaments, as
 * [FeaturedCompetitionsViewModel] states them. A row tap becomes the view model's action; what the
 * view model then sends the screen ([FeaturedCompetitionsViewModel.actions]) is opened here: a hot
 * competition's link goes to the app's link handling (links.LinkSource, whose links the main screen
 * opens through DeepLinkPresenter and LinkScreens), a tournament opens its competition's details.
 */
class SportCompetitionsFragment : Fragment() {

    private val viewModel: FeaturedCompetitionsViewModel by viewModel()

    private val adapter by lazy {
        SportCompetitionsAdapter(SportCompetitionsCallbacks(UiStateListener(this, 0), UiStateListener(this, 1), UiStateListener(this, 2)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model follows its state once, for as long as it lives.
        if (viewModel.screenState.value == null && !startedViewModels.contains(viewModel)) {
            startedViewModels.add(viewModel)
            viewModel.observeUiState()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            id = R_ID_LIST
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@SportCompetitionsFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.screenState.collect { state ->
                    if (state is SportCompetitionsUiState) adapter.submitList(state.items)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actions.collect(::openAction)
        }
    }

    /** Opens what the view model sent: a link, a tournament or a screen. */
    private fun openAction(action: Any) {
        when (action) {
            is DeepLinkData -> appKoin().get<LinkSource>().post(action)
            is TournamentItemUiModel -> {
                val tournamentId = action.id.removePrefix("tournament-").toIntOrNull()
                val sportId = appKoin().get<SportStateHolder>().tournamentsStream.currentState.sportId
                val args = CompetitionDetailsArgs(
                    id = tournamentId,
                    sportId = sportId,
                    name = action.name,
                    source = tournamentId?.let(::CompetitionSourceArgs),
                )
                appKoin().get<NavigationRouter>().navigate(activity, OfferStatsScreenType.COMPETITION_DETAILS, args, false)
            }
            is NavigateAction -> appKoin().get<NavigationRouter>().navigate(activity, action.screenType, action.argsData, false)
            else -> Unit
        }
    }

    /** Hands the row tap [action] to the view model. */
    fun onAction(action: ActionData) {
        viewModel.handleAction(action)
    }

    private companion object {
        val R_ID_LIST = View.generateViewId()

        /** The view models whose state is followed already (a view model outlives its fragment's view). */
        val startedViewModels: MutableSet<Any> = java.util.Collections.newSetFromMap(java.util.WeakHashMap())
    }
}
