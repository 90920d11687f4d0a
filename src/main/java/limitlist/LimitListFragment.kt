package limitlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.error.serial.appKoin
import app.limits.LimitListActionListener
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.user.data.rest.model.LimitStatusType
import com.norrivia.user.data.rest.model.LimitTimeType
import com.norrivia.user.feature.peltetro.limitlist.adapter.LimitListAdapter
import com.norrivia.user.feature.peltetro.limitlist.models.LimitStatusViewModelType
import com.norrivia.user.feature.peltetro.limitlist.models.LimitViewModelType
import com.norrivia.user.navigation.UserScreenType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import limitdetails.LimitDetailsArgs
import limitlist.viewmodel.LimitListHeaderViewModel
import limitlist.viewmodel.LimitListPeriodGroupViewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * The limit list of one kind of limit (UserScreenType.LIMIT_LIST, its args the
 * [LimitViewModelType]; the responsible-gambling menu's limit rows): a plain view (the first
 * commit has none for it) of [LimitListViewModel], its title over a list whose rows are the first
 * commit's limit list holders (app.limits.list, through [LimitListAdapter]). The header's rules
 * link opens the info page of the kind of limit; a period row opens the details of its limit, and
 * a group's action those of the group's first limit (UserScreenType.LIMIT_DETAILS).
 */
class LimitListFragment : Fragment(), LimitListActionListener {

    val viewModel: LimitListViewModel by lazy {
        val type = arguments?.getSerializable(ARGS_KEY) as? LimitViewModelType ?: LimitViewModelType.DEPOSIT
        appKoin().get<LimitListViewModel> { parametersOf(type) }
    }

    private val adapter by lazy { LimitListAdapter(this) }

    private val viewSubscriptions = CompositeDisposable()

    /** The list of the screen's rows while its view is shown. */
    var list: RecyclerView? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val title = TextView(context).apply {
            textSize = 18f
            text = viewModel.title.title
        }
        val recycler = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@LimitListFragment.adapter
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        }
        list = recycler
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(recycler)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewSubscriptions.add(
            viewModel.load()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ screen -> adapter.submitList(screen.items) }, Timber.Forest::e),
        )
    }

    override fun onDestroyView() {
        viewSubscriptions.clear()
        list = null
        super.onDestroyView()
    }

    override fun showRulesClicked(viewModel: LimitListHeaderViewModel) {
        appKoin().get<NavigationProvider>().navigate(activity, CoreUiScreenType.BROWSER, viewModel.browserArgsData, false)
    }

    override fun onPeriodItemClicked(viewModel: LimitListPeriodGroupViewModel) {
        openDetails(LimitTimeType.valueOf(viewModel.timeType.name))
    }

    override fun onEditLimitClicked(statusType: LimitStatusViewModelType) {
        viewModel.firstPeriodOf(LimitStatusType.valueOf(statusType.name))?.let(::openDetails)
    }

    private fun openDetails(timeType: LimitTimeType) {
        appKoin().get<NavigationProvider>().navigate(activity, UserScreenType.LIMIT_DETAILS, LimitDetailsArgs(viewModel.type, timeType), false)
    }

    companion object {
        const val ARGS_KEY = "limit_list_type"

        /** The limit list of [type]. */
        fun newInstance(type: LimitViewModelType?): LimitListFragment = LimitListFragment().apply {
            arguments = Bundle().apply { putSerializable(ARGS_KEY, type ?: LimitViewModelType.DEPOSIT) }
        }
    }
}
