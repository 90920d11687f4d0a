/*
 * Builds the see-all screen in code: a scroll view that holds a title and a column of game rows,
 * filled from the presenter's state. The presenter is a Koin view model built with the section's
 * args from the fragment arguments. onViewCreated initializes it once and subscribes to its state
 * and its navigation actions on the main thread. onDestroyView drops those subscriptions and the
 * view references. A tap on a row launches that game through the presenter.
 */
package app.seeall2

import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.error.serial.appKoin
import app.navigation.NavigationRouter
import com.launchdarkly.sdk.android.T_2
import com.norrivia.casino.feature.seeall.model.SeeAllArgsData
import com.norrivia.casino.feature.seeall.model.SeeAllType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import screen.NavigateToScreen

/**
 * All the games of a section (CasinoScreenType.SEE_ALL): every game, a category's games or the
 * recently played ones ([SeeAllArgsData]); the section's title and its games by name. A tap on a
 * game launches it ([SeeAllPresenter.launchGame]: its demo for a signed-out player).
 */
class SeeAllFragment : Fragment() {

    /**
     * Read on each access; arguments that are missing or hold another type fall back to the "all"
     * section.
     */
    private val argsData: SeeAllArgsData
        @Suppress("DEPRECATION")
        get() = arguments?.getParcelable<Parcelable>(T_2.ARGS_KEY) as? SeeAllArgsData
            ?: SeeAllArgsData("all", null, SeeAllType.ALL)

    /**
     * Created lazily on first access, so the arguments must already be set (see newInstance) by
     * the time onViewCreated touches it.
     */
    val presenter: SeeAllPresenter by viewModel(parameters = { parametersOf(argsData) })

    private var title: TextView? = null
    private var games: LinearLayout? = null
    private val viewDisposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // 16dp in pixels, e.g. 32px at density 2.0; the title's bottom padding is half of that.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val title = TextView(context).apply {
            setPadding(padding, padding, padding, padding / 2)
            textSize = 20f
            setTypeface(typeface, Typeface.BOLD)
            // Shown until a state that carries a title arrives; bind then replaces it.
            text = argsData.title
        }
        val games = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(title)
        column.addView(games)
        this.title = title
        this.games = games
        return ScrollView(context).apply {
            // A clickable view takes taps on empty space, so they do not reach views underneath.
            isClickable = true
            addView(column)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.runOnce("initialize") { presenter.initialize() }
        // Any state that is not a SeeAllViewModel is ignored.
        viewDisposables.add(presenter.state.observeOn(AndroidSchedulers.mainThread()).subscribe { state ->
            (state as? SeeAllViewModel)?.let(::bind)
        })
        viewDisposables.add(presenter.actions.observeOn(AndroidSchedulers.mainThread()).subscribe { action ->
            if (action is NavigateToScreen) {
                appKoin().get<NavigationRouter>().navigate(activity, action.screenType, action.argsData, false)
            }
        })
    }

    override fun onDestroyView() {
        // clear, not dispose, keeps the CompositeDisposable usable for the next view's
        // subscriptions.
        viewDisposables.clear()
        title = null
        games = null
        super.onDestroyView()
    }

    private fun bind(state: SeeAllViewModel) {
        // A state that arrives after the view is gone is skipped.
        val games = games ?: return
        state.title?.let { title?.text = it }
        val padding = (12 * resources.displayMetrics.density).toInt()
        // The rows are rebuilt on each state, so the list shows only the latest games.
        games.removeAllViews()
        state.games.forEach { game ->
            games.addView(TextView(games.context).apply {
                text = game.name
                tag = game.id
                textSize = 16f
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                setOnClickListener { presenter.launchGame(game.launchArgs, game.selected) }
            })
        }
    }

    companion object {
        /**
         * With null args nothing is stored, so argsData falls back to the "all" section.
         */
        fun newInstance(args: SeeAllArgsData?): SeeAllFragment =
            SeeAllFragment().also { fragment -> args?.let { T_2.w3(fragment, it) } }
    }
}
