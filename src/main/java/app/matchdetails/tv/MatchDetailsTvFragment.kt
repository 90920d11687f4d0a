/*
 * Builds the match TV screen's views in code, shows the presenter's states by their type and hands
 * its events to navigation, and sends clicks back to the presenter as actions. The presenter comes
 * from Koin with the screen's args and is kept for this fragment instance. Between onStart and
 * onStop the fragment subscribes to the presenter's states and events on the main thread. It
 * subscribes before calling presenter.onStart, and calls presenter.onStop before dropping the
 * subscriptions.
 */
package app.matchdetails.tv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.matchdetails.scoreboard.ScoreboardUiState
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.stats.feature.tv.matchdetails.model.args.MatchDetailsTvArgsData
import com.norrivia.stats.feature.tv.matchdetails.model.state.MatchDetailsTvPlaybackOverlayState
import eventdetails.EventDetailsPageState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import mvp.OpenScreenEvent
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import tvmappers.StreamPickerState
import tvmappers.StreamPlaybackState
import tvmappers.VisualizationPlaybackState

/**
 * The match TV screen (MATCH_DETAILS_TV, the view that [MatchDetailsTvPresenter] drives), opened
 * with a [MatchDetailsTvArgsData]. The player itself is a device renderer that this build has not:
 * this plain stand-in shows the match (scoreboard), the playback's state (loading, playing, error)
 * and the address of the stream or visualization that a player would play, the stream picker's
 * button and the match details pages that the presenter offers under the player.
 */
class MatchDetailsTvFragment : Fragment() {

    /**
     * Read on first use from the arguments under T_2.ARGS_KEY; the !! throws if the screen was
     * opened without them.
     */
    private val argsData: MatchDetailsTvArgsData by lazy {
        requireArguments().getParcelable<MatchDetailsTvArgsData>(T_2.ARGS_KEY)!!
    }
    /**
     * The module's factory builds a new presenter on each lookup, so the lazy delegate is what
     * keeps one presenter per fragment instance.
     */
    private val presenter: MatchDetailsTvPresenter by lazy { get { parametersOf(argsData) } }
    private val navigationProvider: NavigationProvider by lazy { get() }
    /**
     * Cleared rather than disposed in onStop, so the same container can take the new subscriptions
     * of the next onStart.
     */
    private val viewSubscriptions = CompositeDisposable()

    /**
     * Set only between onCreateView and onDestroyView; states that arrive outside that window are
     * dropped by render.
     */
    private var views: Views? = null

    private class Views(
        val scoreboard: TextView,
        val state: TextView,
        val url: TextView,
        val error: TextView,
        val pages: TextView,
        val streamList: Button,
    )

    /**
     * The player block groups the state, address and error texts, so a tap anywhere on it sends
     * PLAYBACK_CLICK.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        fun text(size: Float) = TextView(context).apply { textSize = size }
        val title = text(18f).apply { text = "Match TV" }
        val scoreboard = text(16f)
        val state = text(14f)
        val url = text(12f)
        /**
         * Stays hidden until a PlaybackErrorState with isVisible arrives.
         */
        val error = text(14f).apply { visibility = View.GONE }
        val pages = text(12f)
        /**
         * Stays hidden until a StreamPickerState turns the button on.
         */
        val streamList = Button(context).apply {
            text = "Streams"
            visibility = View.GONE
            setOnClickListener { presenter.onAction(MatchDetailsTvClickAction.STREAM_LIST_CLICK) }
        }
        val player = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(state)
            addView(url)
            addView(error)
            setOnClickListener { presenter.onAction(MatchDetailsTvClickAction.PLAYBACK_CLICK) }
        }
        /**
         * Only the views that render updates are kept; the title and the player block are not.
         */
        views = Views(scoreboard, state, url, error, pages, streamList)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(scoreboard)
            addView(player)
            addView(streamList)
            addView(pages)
        }
    }

    override fun onStart() {
        super.onStart()
        // A failing stream is logged through Timber and ends that subscription until the next
        // onStart.
        viewSubscriptions.add(presenter.states.observeOn(AndroidSchedulers.mainThread()).subscribe(::render, Timber::e))
        viewSubscriptions.add(presenter.events.observeOn(AndroidSchedulers.mainThread()).subscribe(::handle, Timber::e))
        presenter.onStart()
    }

    override fun onStop() {
        // The presenter stops before the subscriptions go, so states it emits while stopping can
        // still reach render.
        presenter.onStop()
        viewSubscriptions.clear()
        super.onStop()
    }

    override fun onDestroyView() {
        // Dropping the references lets render ignore late states instead of touching detached
        // views.
        views = null
        super.onDestroyView()
    }

    /**
     * Each state type updates only its own views. A PlaybackLoadingState(false) leaves the status
     * text as it is, so "Loading" stays until a stream, visualization or visible error replaces
     * it.
     */
    private fun render(state: Any) {
        val current = views ?: return
        // The scoreboard line drops a null status and shows "-" without a score, so teams A and B
        // at 45' show "A - B 45'", and with a score "1 - 0" they show "A 1 - 0 B 45'".
        when (state) {
            is PlaybackLoadingState -> if (state.isLoading) current.state.text = "Loading"
            is PlaybackErrorState -> {
                current.error.visibility = if (state.isVisible) View.VISIBLE else View.GONE
                current.error.text = state.error?.let { "${it.title}: ${it.message}" }.orEmpty()
                // A hidden error leaves the status text as it was.
                if (state.isVisible) current.state.text = "Error"
            }
            is StreamPlaybackState -> {
                current.state.text = "Playing"
                current.url.text = "${state.provider}: ${state.url}"
            }
            is VisualizationPlaybackState -> {
                current.state.text = "Visualization"
                current.url.text = state.url
            }
            is ScoreboardUiState ->
                current.scoreboard.text = listOfNotNull(state.team1Name, state.score ?: "-", state.team2Name, state.status)
                    .joinToString(" ")
            is StreamPickerState -> current.streamList.visibility = if (state.isButtonVisible) View.VISIBLE else View.GONE
            is EventDetailsPageState -> current.pages.text = state.pages.joinToString(" | ") { it.title }
            is MatchDetailsTvPlaybackOverlayState, is PlaybackInitState, is BottomBarVisibilityState -> Unit
            else -> Timber.d("Match TV state %s", state)
        }
    }

    /**
     * Only screen openings and the close event act; any other event is only logged at debug level.
     */
    private fun handle(event: Any) {
        when (event) {
            is OpenScreenEvent -> navigationProvider.navigate(activity, event.screen, event.args, false)
            // Closing pops the parent's back stack and does not finish the activity.
            MatchDetailsTvCloseEvent -> parentFragmentManager.popBackStack()
            else -> Timber.d("Match TV event %s", event)
        }
    }
}
