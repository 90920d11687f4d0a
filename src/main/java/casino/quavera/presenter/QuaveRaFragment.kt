/*
 * Shows the live casino list in views built in code and serves as the view that QuaveRaPresenter
 * drives through CasinoViewBase. The presenter comes from Koin. It is attached and started when
 * the view is created, resumed and paused with the fragment, and its subscriptions are cleared
 * when the view goes. The presenter pushes the toolbar, the rows, errors and loading into one
 * title, one status line and a table container, and each push of rows rebuilds the container.
 * Tapping an open table either launches its game or opens login, as the row's canPlay decides.
 */
package casino.quavera.presenter

import analytics.AnalyticsModel
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.error.serial.appKoin
import app.navigation.NavigationRouter
import com.norrivia.casino.feature.games.model.LaunchGameArgsData
import com.norrivia.casino.navigation.model.CasinoScreenType
import com.norrivia.casino.navigation.model.CasinoUserScreenType
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData

/**
 * The live casino (CasinoScreenType.LIVE_CASINO, the TAB_LIVE_CASINO key): the toolbar's title and
 * the live tables of [QuaveRaPresenter], one row each (title and provider; a closed table says so).
 * A tap on an open table launches its game, or sends a guest to login.
 */
class QuaveRaFragment : Fragment(), CasinoViewBase {

    /**
     * Lazy: the presenter is fetched from Koin on first use, in onViewCreated, and this fragment
     * instance keeps it across re-created views.
     */
    val presenter: QuaveRaPresenter by lazy { appKoin().get<QuaveRaPresenter>() }

    private var views: Views? = null

    private class Views(
        val root: View,
        val title: TextView,
        val status: TextView,
        val tables: LinearLayout,
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = (16 * resources.displayMetrics.density).toInt()
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val title = TextView(context).apply {
            setPadding(padding, padding, padding, padding / 2)
            textSize = 20f
            setTypeface(typeface, Typeface.BOLD)
        }
        val status = TextView(context).apply {
            setPadding(padding, padding / 2, padding, padding / 2)
            // Hidden until the presenter reports loading or an error.
            isVisible = false
        }
        val tables = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(title)
        column.addView(status)
        column.addView(tables)
        val root = ScrollView(context).apply {
            setBackgroundColor(app.theme.themeColor(android.R.attr.colorBackground, context))
            isClickable = true
            addView(column)
        }
        views = Views(root, title, status, tables)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before create, so the presenter has its view before it starts
        // pushing to it. The survey check runs last.
        presenter.attach(this)
        presenter.create()
        presenter.onViewReadyForSurvey()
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
        // clear() ends the presenter's current subscriptions but leaves the container usable, so
        // the next onViewCreated can subscribe again with the same presenter.
        presenter.compositeDisposable.clear()
        views = null
        super.onDestroyView()
    }

    override fun bindToolbar(toolbar: QuaveRaToolbar) {
        views?.title?.text = toolbar.title
    }

    override fun showItems(items: List<Any>) {
        val views = views ?: return
        val context = views.root.context
        val padding = (12 * resources.displayMetrics.density).toInt()
        // Rows replace any loading or error message, so the status line is hidden and the
        // container is rebuilt from the new list. Items of any other type add no row.
        views.status.isVisible = false
        views.tables.removeAllViews()
        items.forEach { item ->
            when (item) {
                is QuaveRaTableItem -> views.tables.addView(TextView(context).apply {
                    // The text is the title, then the provider on its own line if there is one,
                    // then the closed mark. For example, a closed table titled Roulette from
                    // provider P reads Roulette, P and Closed on three lines.
                    text = buildString {
                        append(item.title)
                        item.provider?.let { append("\n").append(it) }
                        if (!item.isOpen) append("\n").append(CLOSED)
                    }
                    tag = item.id
                    textSize = 16f
                    gravity = Gravity.CENTER_VERTICAL
                    setPadding(padding, padding, padding, padding)
                    // Only open tables get a listener, so a closed row ignores taps.
                    if (item.isOpen) setOnClickListener { openTable(item) }
                })
                is QuaveRaEmptyItem -> views.tables.addView(TextView(context).apply {
                    text = item.text
                    setPadding(padding, padding, padding, padding)
                })
            }
        }
    }

    private fun openTable(item: QuaveRaTableItem) {
        val router = appKoin().get<NavigationRouter>()
        // canPlay is false for a guest at an open table, so a guest lands on login instead of in
        // the game.
        if (item.canPlay) {
            val data = LaunchGameArgsData(item.id, item.id, true, false, item.title, null)
            router.navigate(activity, CasinoScreenType.LAUNCH_GAME, data, false)
        } else {
            router.navigate(activity, CasinoUserScreenType.LOGIN, null, false)
        }
    }

    /** Opens the survey dialog of [surveyId], as the games lobby does. */
    override fun showSurvey(surveyId: String) {
        appKoin().get<NavigationRouter>().navigate(activity, SurveyDialogScreenType.SURVEY, SurveyPagerArgsData(surveyId), false)
    }

    override fun showError() {
        views?.status?.apply {
            text = ERROR
            isVisible = true
        }
    }

    override fun showLoading() {
        views?.status?.apply {
            // If the status line already shows something, such as the error, its text is kept and
            // the line is only made visible.
            if (!isVisible) text = LOADING
            isVisible = true
        }
    }

    override fun hideLoading() {
        // Hides the line only when it shows its own loading text, so an error shown meanwhile
        // stays: showError, then showLoading, then hideLoading leaves the error visible.
        views?.status?.apply { if (text == LOADING) isVisible = false }
    }

    override fun markScreenOpen(screenOpenData: AnalyticsModel) {}

    companion object {
        private const val CLOSED = "Closed"
        private const val LOADING = "Loading…"
        private const val ERROR = "The live tables could not be loaded."

        fun newInstance(): QuaveRaFragment = QuaveRaFragment()
    }
}
