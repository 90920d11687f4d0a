package app.analyses

import analysis.feed.AnalysesContent
import analysis.feed.ClickHandlerAction
import analysis.feed.EmptyState
import analysisui.AnalysisCardUiState
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.social.feature.app.useranalyses.list.model.UserAnalysesArgsData
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import uistate.UiState

/**
 * A plain added view (the first commit has none) of the list of a user's analyses (SocialScreenType.USER_ANALYSES,
 * a [UserAnalysesArgsData]; the social profile's analyses page): the states of [UserAnalysesViewModel] (the first
 * commit's analysis/feed AnalysisStateMapper) drawn with views in code: a mark while it loads, then one row a card
 * (the author and his followers, the fixture, the title, the views and likes) or the empty state's title and text.
 * A row opens its analysis and its author line his profile, through the first commit's feed clicks
 * (ClickHandlerAction, kinds 0 and 1).
 */
class UserAnalysesFragment : Fragment() {

    private val argsData: UserAnalysesArgsData by lazy {
        requireArguments().getParcelable<UserAnalysesArgsData>(T_2.ARGS_KEY) ?: error("Fragment args missing.")
    }
    private val viewModel: UserAnalysesViewModel by viewModel(ownerProducer = { this }) { parametersOf(argsData) }

    private var rows: LinearLayout? = null
    private var loading: ProgressBar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val progress = ProgressBar(context)
        rows = list
        loading = progress
        return ScrollView(context).apply {
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(progress, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER })
                addView(list)
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { viewModel.uiState.collect(::render) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.collect { (screen, args) -> get<NavigationProvider>().navigate(activity, screen, args, false) }
        }
    }

    override fun onDestroyView() {
        rows = null
        loading = null
        super.onDestroyView()
    }

    private fun render(state: UiState?) {
        val list = rows ?: return
        loading?.visibility = if (state == null) View.VISIBLE else View.GONE
        list.removeAllViews()
        when (state) {
            is AnalysesContent -> state.analyses.forEach { list.addView(cardRow(it)) }
            is EmptyState -> {
                list.addView(text(state.title, 18f))
                list.addView(text(state.description, 14f))
            }
            else -> Unit
        }
    }

    /** One analysis card as a row: its author line opens his profile, the rest of the row the analysis. */
    private fun cardRow(card: AnalysisCardUiState): View {
        val onClick: (analysis.feed.ClickEvent) -> Unit = { viewModel.onAction(AnalysesFeed(it)) }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 24, 32, 24)
            val author = text("${card.userFollowers.user.username.orEmpty()} \u00b7 ${card.userFollowers.followersText}", 13f)
            author.setOnClickListener { ClickHandlerAction(onClick, card, 1)() }
            addView(author)
            card.header.fixtureInfo?.takeIf { it.isNotBlank() }?.let { addView(text(it, 13f)) }
            addView(text(card.header.title, 16f))
            addView(text(listOf(card.stats.views, card.stats.likes).filter { it.isNotEmpty() }.joinToString(" \u00b7 "), 12f))
            setOnClickListener { ClickHandlerAction(onClick, card, 0)() }
        }
    }

    private fun text(value: CharSequence, size: Float): TextView = TextView(requireContext()).apply {
        text = value
        textSize = size
    }
}
