/*
 * Draws the jackpot hub in views built in code and keeps them in step with JackpotHubViewModel.
 * onCreateView builds a scrolling column of a title, a status line and a card container.
 * onViewCreated starts the hub once, then collects the view model's screen state into bind and its
 * actions into the navigation router. Each new state clears the container and rebuilds every card,
 * and each card's taps go back to the view model as JackpotHubUiAction. The views holder exists
 * only between onCreateView and onDestroyView, and bind does nothing outside that span.
 */
package casino.jackpots

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.error.serial.appKoin
import app.navigation.NavigationRouter
import ixvivel.JackpotAnalyticsData
import jackpotactions.JackpotCardClick
import jackpotactions.JackpotGameClick
import jackpotactions.JackpotGamesClick
import jackpotactions.JackpotHubAction
import jackpotactions.JackpotPrizesClick
import jackpothub.JackpotHubCard
import jackpothub.JackpotHubListState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import screen.NavigateToScreen

/**
 * The jackpot hub (CasinoScreenType.JACKPOTS_HUB), a plain view of the first commit's
 * [JackpotHubViewModel] (the first commit has no view for it): its title and a card for each
 * games category's jackpot, with the jackpot's pots and games (a game launches, or asks for the login
 * first); the card opens the jackpot's details on its
 * prizes, its games button on its games.
 */
class JackpotHubFragment : Fragment() {

    /**
     * Koin's viewModel() delegate ties the view model to the fragment rather than to its view, so
     * its state outlives a re-created view.
     */
    private val viewModel: JackpotHubViewModel by viewModel()

    private class Views(val root: View, val title: TextView, val status: TextView, val cards: LinearLayout)

    /**
     * Set in onCreateView and cleared in onDestroyView so the destroyed view tree is not held.
     * Null means there is no view to bind.
     */
    private var views: Views? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // 16dp in pixels: at density 2.0 this is 32 px, and half of it (16 px) separates the title
        // from the status line.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val title = TextView(context).apply {
            setPadding(padding, padding, padding, padding / 2)
            textSize = 20f
            setTypeface(typeface, Typeface.BOLD)
        }
        val status = TextView(context).apply { setPadding(padding, padding / 2, padding, padding / 2) }
        val cards = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(title)
        column.addView(status)
        column.addView(cards)
        val root = ScrollView(context).apply {
            // A clickable root consumes taps itself, so taps on empty space do not fall through to
            // views beneath the fragment.
            isClickable = true
            addView(column)
        }
        views = Views(root, title, status, cards)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hub is loaded only when there is no saved state. A view re-created with saved state
        // reuses what the view model already holds instead of starting the hub again.
        if (savedInstanceState == null) {
            viewModel.loadHub()
        }
        // Both collectors run in the view's lifecycle scope and are cancelled with the view.
        // States of other types are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.screenState.collect { state -> (state as? JackpotHubUiState)?.let(::bind) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actions.collect { action ->
                if (action is NavigateToScreen) {
                    // Only NavigateToScreen actions are acted on; any other action is dropped
                    // here.
                    appKoin().get<NavigationRouter>().navigate(activity, action.screenType, action.argsData, false)
                }
            }
        }
    }

    override fun onDestroyView() {
        views = null
        super.onDestroyView()
    }

    private fun bind(state: JackpotHubUiState) {
        val views = views ?: return
        views.title.text = state.title
        val list = state.list
        // The status line shows while the list is loading or has failed, and hides once cards
        // arrive. An Error shows its own message; anything else shows the loading label.
        views.status.isVisible = list !is JackpotHubListState.Content
        views.status.text = when (list) {
            is JackpotHubListState.Error -> list.message
            else -> LOADING_LABEL
        }
        // Every state rebuilds the cards from scratch, so a jackpot that left the list disappears
        // and no listener of an old card survives.
        views.cards.removeAllViews()
        if (list is JackpotHubListState.Content) {
            list.cards.forEach { card -> views.cards.addView(cardView(card)) }
        }
    }

    private fun cardView(card: JackpotHubCard): View {
        val context = requireContext()
        val padding = (12 * resources.displayMetrics.density).toInt()
        // One analytics record per card, carrying this screen's location, is shared by all of the
        // card's taps.
        val analytics = JackpotAnalyticsData(card.jackpotId, card.name, LOCATION)
        fun action(action: JackpotHubAction) = viewModel.handleAction(JackpotHubUiAction(action))
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            tag = card.jackpotId
            // A tap on the card body reports JackpotCardClick. The game rows and the two labels
            // have their own listeners, so a tap on one of them reports that row's own action
            // instead.
            setOnClickListener { action(JackpotCardClick(card.jackpotId, analytics)) }
            addView(TextView(context).apply {
                text = card.name
                textSize = 16f
                setTypeface(typeface, Typeface.BOLD)
            })
            card.pots.forEach { pot -> addView(TextView(context).apply { text = pot }) }
            card.games.forEach { game ->
                addView(TextView(context).apply {
                    text = game.gameName
                    setOnClickListener { action(JackpotGameClick(game, analytics)) }
                })
            }
            addView(TextView(context).apply {
                text = PRIZES_LABEL
                setOnClickListener { action(JackpotPrizesClick(card.jackpotId, analytics)) }
            })
            addView(TextView(context).apply {
                text = GAMES_LABEL
                setOnClickListener { action(JackpotGamesClick(card.jackpotId, analytics)) }
            })
        }
    }

    companion object {
        private const val LOCATION = "jackpots_hub"
        private const val LOADING_LABEL = "Loading..."
        private const val PRIZES_LABEL = "Prizes"
        private const val GAMES_LABEL = "Games"

        fun newInstance() = JackpotHubFragment()
    }
}
