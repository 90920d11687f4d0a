package app.match.odds

import analytics.AnalyticsModel
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import betbuilderdata.PellaDexData
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.offer.feature.match.odds.model.OddsArgsData
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import odds.state.JalvedorGenericEntryId
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import survey.ActiveSurvey
import timber.log.Timber
import uk.OddsPageUiState

/**
 * The match odds page (StatsOfferScreenType.MATCH_DETAILS_ODDS, opened with an [OddsArgsData]):
 * the view of [MatchOddsPresenter]. It stands in for the first commit's [OddsFragment] until that
 * one's list (offer.odds.ui.OddsAdapter, the compose header and ui.base.BaseFragment) compiles: the
 * market group chips, then each market with its name and its odds (pick and price); a tap on a
 * market's name opens or closes it, a tap on an odd puts it on the jalvedor (≈betslip).
 */
class MatchOddsFragment : Fragment(), OddsView {

    private val args: OddsArgsData by lazy { requireArguments().getParcelable<OddsArgsData>(T_2.ARGS_KEY)!! }
    private val presenter: MatchOddsPresenter by lazy { get { parametersOf(args) } }

    private var views: Views? = null

    private class Views(
        val title: TextView,
        val chips: LinearLayout,
        val markets: LinearLayout,
        val loading: ProgressBar,
        val header: View,
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val title = TextView(context).apply { textSize = 16f; setTypeface(typeface, Typeface.BOLD) }
        val chips = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val header = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(HorizontalScrollView(context).apply { addView(chips) })
        }
        val markets = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val loading = ProgressBar(context).apply { visibility = View.GONE }
        views = Views(title, chips, markets, loading, header)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(header)
            addView(loading, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER_HORIZONTAL })
            addView(NestedScrollView(context).apply { addView(markets) }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        presenter.restoreState(savedInstanceState)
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

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.saveState(outState)
    }

    override fun onDestroyView() {
        presenter.destroy()
        views = null
        super.onDestroyView()
    }

    override fun scrollToPosition(position: Int) {
        val current = views ?: return
        val scroll = current.markets.parent as? NestedScrollView ?: return
        scroll.scrollTo(0, current.markets.getChildAt(position)?.top ?: 0)
    }

    override fun showOdds(uiState: OddsPageUiState) {
        val current = views ?: return
        val context = current.markets.context
        current.title.text = uiState.eventName
        current.chips.removeAllViews()
        uiState.filters.forEach { filter ->
            current.chips.addView(TextView(context).apply {
                text = filter.name
                setPadding(24, 12, 24, 12)
                isSelected = filter.marketGroupId == uiState.selectedFilterId
                setTypeface(typeface, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
                setOnClickListener { presenter.onMarketFilterSelected(filter) }
            })
        }
        current.markets.removeAllViews()
        uiState.markets.forEach { market ->
            current.markets.addView(TextView(context).apply {
                text = market.name
                textSize = 14f
                setTypeface(typeface, Typeface.BOLD)
                setPadding(16, 16, 16, 8)
                setOnClickListener {
                    presenter.handleUiAction(
                        if (market.isExpanded) JalvedorGenericEntryId.Void(market.id) else JalvedorGenericEntryId.Expand(market.id),
                    )
                }
            })
            if (market.isExpanded) {
                val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
                market.odds.forEach { odd ->
                    row.addView(LinearLayout(context).apply {
                        orientation = LinearLayout.VERTICAL
                        gravity = Gravity.CENTER
                        setPadding(16, 8, 16, 8)
                        isEnabled = !odd.isLocked
                        isSelected = odd.isSelected
                        alpha = if (odd.isLocked) 0.5f else 1f
                        addView(TextView(context).apply { text = odd.name })
                        addView(TextView(context).apply {
                            text = odd.value
                            setTypeface(typeface, if (odd.isSelected) Typeface.BOLD else Typeface.NORMAL)
                        })
                        setOnClickListener { presenter.onBetGroupAction(Ej.BetGroupActionUiState(odd.uuid, "Odds_Odd_Click")) }
                    }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                }
                current.markets.addView(row)
            }
        }
    }

    override fun setHeaderFilterBackground(color: Int) {
        views?.header?.setBackgroundColor(color)
    }

    override fun showPellaDexFilterSelected(isSelected: Boolean) {
        views?.chips?.isActivated = isSelected
    }

    override fun showPellaDexSummary(pellaDex: PellaDexData) {
        Timber.d("Bet builder picks: %d", pellaDex.selectedOddUuids.size)
    }

    override fun showSurvey(survey: ActiveSurvey) {
        get<NavigationProvider>().navigate(activity, SurveyDialogScreenType.SURVEY, SurveyPagerArgsData(survey.surveyId), false)
    }

    override fun showToastMessage(message: String?) {
        if (!message.isNullOrEmpty() && isAdded) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        views?.loading?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        views?.loading?.visibility = View.GONE
    }

    override fun markScreenOpen(screenOpenData: AnalyticsModel) {
        Timber.d("Screen open: %s", screenOpenData.screenName)
    }
}
