package h2h

import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.launchdarkly.sdk.android.T_2
import com.norrivia.core.contract.MenuListViewModelBase
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.stats.feature.matchdetails.common.model.argsdata.HeadToHeadArgsData
import com.norrivia.survey.navigation.SurveyDialogScreenType
import com.norrivia.survey.ui.pager.model.SurveyPagerArgsData
import app.matchdetails4.H2hDataWrapper
import databinding.ListBinding
import fragment.BaseFragment
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import wrappers.HeadToHeadResult

/** The name under which [HeadToHeadDispatcher] reaches the page. */
typealias HeadToHeadView = H2hViewImpl

/**
 * A tennis match's head-to-head page (StatsScreenType.TENNIS_MATCH_DETAILS_H2H), a plain added view of the first
 * commit's [HeadToHeadPresenter] (the first commit has none): its rows ([HeadToHeadDispatcher]'s [HeadToHeadResult])
 * as text rows ([H2hAdapter]); the footers and the players call the presenter.
 */
class H2hViewImpl : BaseFragment<ListBinding>(ListBinding::inflate), H2hView {

    private val presenter: ChatMessageActions by lazy {
        get { parametersOf(requireArguments().getParcelable<HeadToHeadArgsData.Tennis>(T_2.ARGS_KEY)) }
    }

    var adapter: H2hAdapter? = null

    /** The page's views while it has them. */
    val binding: ListBinding?
        get() = viewBinding

    override fun createViewModel(): MenuListViewModelBase<*> = presenter

    override fun onViewBindingCreated(binding: ListBinding) {
        adapter = adapter ?: H2hAdapter(presenter)
        binding.recyclerView.adapter = adapter
        // The presenter alone drives the refreshing indicator.
        binding.swipeRefreshLayout.isEnabled = false
    }

    /** The two players' head-to-head has loaded: the presenter maps it to the page's rows. */
    fun showData(data: H2hDataWrapper) {
        HeadToHeadDispatcher(presenter as HeadToHeadPresenter, 1).accept(Unit)
    }

    /** The page's rows: shown, or the empty state when there are none. */
    fun showData(result: HeadToHeadResult) {
        HeadToHeadDispatcher(presenter as HeadToHeadPresenter, 4).accept(result)
    }

    fun setEmpty(empty: Boolean) {
        val views = binding ?: return
        views.emptyView.text = getString(com.norrivia.sport.R.string.h2h_tennis_empty)
        views.emptyView.gravity = Gravity.CENTER
        views.emptyView.visibility = if (empty) View.VISIBLE else View.GONE
        views.recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
    }

    fun showError(error: Throwable) {
        context?.let { Toast.makeText(it, error.message ?: error.toString(), Toast.LENGTH_SHORT).show() }
    }

    override fun showSurveyIfNeeded(surveyId: String) {
        navigateTo(SurveyDialogScreenType.SURVEY, SurveyPagerArgsData(surveyId))
    }

    override fun navigateTo(screen: NavigationKey, args: Any?) {
        super<BaseFragment>.navigateTo(screen, args)
    }

    override fun onDestroyView() {
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

}
