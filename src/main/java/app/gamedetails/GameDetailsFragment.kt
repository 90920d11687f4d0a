/*
 * Builds its layout in code and keeps the widgets in a Views holder that exists only between
 * onCreateView and onDestroyView. For each view it subscribes to the presenter's state and actions
 * streams on the main thread. States are drawn into the widgets, while actions either navigate
 * through NavigationRouter or pop the screen. Each button reports its clicks through
 * GameDetailsClickListener with its own code: 0 for close, 1 for play and 2 for the demo.
 */
package app.gamedetails

import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.error.serial.appKoin
import app.navigation.NavigationRouter
import com.launchdarkly.sdk.android.T_2
import com.norrivia.casino.feature.gamedetails.model.GameDetailsArgsData
import common.ActionNone
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import screen.LoadingState
import screen.NavigateToScreen

/**
 * A casino game's details (CasinoScreenType.GAME_DETAILS): its name, provider and the buttons to
 * play it for real money or its demo, and to close. [GameDetailsPresenter] loads the details and
 * checks the player's licences before a launch; its navigation (the game launcher, the login, the
 * licence dialog) is opened here, and its ActionNone closes the screen.
 */
class GameDetailsFragment : Fragment() {

    /**
     * Read on each access. Missing arguments, or arguments of another type, give
     * GameDetailsArgsData(null, null), so the screen still opens, just with no game name.
     */
    private val argsData: GameDetailsArgsData
        @Suppress("DEPRECATION")
        get() = arguments?.getParcelable<Parcelable>(T_2.ARGS_KEY) as? GameDetailsArgsData
            ?: GameDetailsArgsData(null, null)

    /**
     * The arguments reach the view model only when it is first created; an instance that survives
     * keeps the arguments it was made with.
     */
    val presenter: GameDetailsPresenter by viewModel(parameters = { parametersOf(argsData) })

    /**
     * Null outside the view's lifetime, and render returns early then.
     */
    private var views: Views? = null
    /**
     * Cleared rather than disposed in onDestroyView, so that the same container accepts the next
     * view's subscriptions.
     */
    private val viewDisposables = CompositeDisposable()

    private class Views(
        val name: TextView,
        val provider: TextView,
        val status: TextView,
        val playForReal: Button,
        val playDemo: Button,
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // 16dp in pixels; for example, at density 2.0 this is 32 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            // Being clickable, the column consumes taps on its empty areas instead of letting them
            // reach views beneath the fragment.
            isClickable = true
        }
        val close = Button(context).apply {
            text = "Close"
            setOnClickListener(GameDetailsClickListener(this@GameDetailsFragment, 0))
        }
        val name = TextView(context).apply {
            textSize = 22f
            setTypeface(typeface, Typeface.BOLD)
            text = argsData.gameName
        }
        val provider = TextView(context).apply { textSize = 16f }
        val status = TextView(context).apply { isVisible = false }
        val playForReal = Button(context).apply {
            text = "Play"
            setOnClickListener(GameDetailsClickListener(this@GameDetailsFragment, 1))
        }
        val playDemo = Button(context).apply {
            text = "Play demo"
            setOnClickListener(GameDetailsClickListener(this@GameDetailsFragment, 2))
        }
        listOf(close, name, provider, status, playForReal, playDemo).forEach(column::addView)
        views = Views(name, provider, status, playForReal, playDemo)
        return column
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.runOnce("start") { presenter.start() }
        // observeOn moves states and actions to the main thread before they touch any widget.
        viewDisposables.add(presenter.state.observeOn(AndroidSchedulers.mainThread()).subscribe(::render))
        viewDisposables.add(presenter.actions.observeOn(AndroidSchedulers.mainThread()).subscribe(::handleAction))
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        views = null
        super.onDestroyView()
    }

    private fun render(state: Any) {
        val views = views ?: return
        when (state) {
            is LoadingState -> if (state.isLoading) {
                // A LoadingState only shows the status. One with isLoading false leaves the status
                // as it was, and only a GameDetailsViewModel can hide it.
                views.status.text = "Loading…"
                views.status.isVisible = true
            }
            is GameDetailsViewModel -> {
                views.name.text = state.name
                views.provider.text = state.provider.orEmpty()
                // A null provider hides the line instead of leaving it empty.
                views.provider.isVisible = state.provider != null
                views.status.text = state.error.orEmpty()
                // The status shows for an error or while loading. When both hold, the loading text
                // below replaces the error message.
                views.status.isVisible = state.error != null || state.isLoading
                if (state.isLoading) views.status.text = "Loading…"
            }
        }
    }

    private fun handleAction(action: Any) {
        // Other action types are ignored. isAdded guards the pop because parentFragmentManager
        // throws once the fragment has left its manager.
        when (action) {
            is NavigateToScreen ->
                appKoin().get<NavigationRouter>().navigate(activity, action.screenType, action.argsData, false)
            is ActionNone -> if (isAdded) parentFragmentManager.popBackStack()
        }
    }

    companion object {
        /**
         * Null args leave the fragment with no arguments, so argsData falls back to its empty
         * default.
         */
        fun newInstance(args: GameDetailsArgsData?): GameDetailsFragment =
            GameDetailsFragment().also { fragment -> args?.let { T_2.w3(fragment, it) } }
    }
}
