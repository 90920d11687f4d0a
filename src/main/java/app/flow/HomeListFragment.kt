package app.flow

import offerproviders.OfferJalvedorProvider
import android.os.Bundle
import android.view.View
import app.config4.CommonConfig
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.norrivia.activity.link.model.LinkHandlingActivityArgsData
import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.core.navigation.NavigationProvider
import com.norrivia.sport.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import navigation.NavigateAction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import ui.LoadOfferDataSuccess

/**
 * The home list (HOME_LIST), the first page of the home pager: banners, quick links, the specials
 * banner, live and featured events, the popular rensator, favourite competitions, rooms and the
 * explore feed, as [HomePresenter] builds them. Navigation goes through the app's router; the
 * presenter's messages show as snackbars.
 */
class HomeListFragment : Fragment(R.layout.fragment_home_list) {

    private val presenter: HomePresenter by viewModel()
    private val navigationProvider: NavigationProvider by inject()
    private val commonConfig: CommonConfig by inject()
    private val jalvedorProvider: OfferJalvedorProvider by inject()

    private val viewDisposables = CompositeDisposable()
    private val adapter = HomeListAdapter(commonConfig.oddsFormat) { presenter.onAction(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = requireNotNull(view.findViewById<RecyclerView>(R.id.home_list_recycler))
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = adapter

        viewDisposables.add(
            presenter.state.observeOn(AndroidSchedulers.mainThread()).subscribe(
                { state ->
                    (state as? HomeUiState)?.let {
                        // Rows that come in above the first one (the banners in place of their loading
                        // row) would open above the screen's top: a list at its top stays there.
                        val atTop = !list.canScrollVertically(-1)
                        adapter.submitList(it.items) { if (atTop) list.scrollToPosition(0) }
                    }
                },
                { Timber.e(it) },
            ),
        )
        // The odds on the jalvedor show picked.
        viewDisposables.add(
            jalvedorProvider.observeSelections().observeOn(AndroidSchedulers.mainThread())
                .subscribe({ adapter.pickedOdds = it.toSet() }, { Timber.e(it) }),
        )
        viewDisposables.add(
            presenter.actions.observeOn(AndroidSchedulers.mainThread()).subscribe(::handleAction) { Timber.e(it) },
        )
        presenter.runOnce(CONTENT_KEY) {
            presenter.loadUserData()
            presenter.observeHomeContent()
        }
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        view?.findViewById<RecyclerView>(R.id.home_list_recycler)?.adapter = null
        super.onDestroyView()
    }

    private fun handleAction(action: Any) {
        when (action) {
            is NavigateAction -> navigationProvider.navigate(activity, action.screenType, action.argsData, false)
            // The link activity (the DeepLinkView, as for a push or a browser link) opens the link's screen.
            is DeepLinkAction -> navigationProvider.navigate(
                activity, CommonActivityScreenType.LINK_HANDLING, LinkHandlingActivityArgsData(action.deepLink), false,
            )
            is LoadOfferDataSuccess -> view?.let { root ->
                val message = action.snackbarMessage
                val snackbar = Snackbar.make(root, message.message ?: "", Snackbar.LENGTH_LONG)
                if (message.hasAction) snackbar.setAction(message.actionText) { message.performAction(it) }
                snackbar.show()
            }
            else -> Timber.d("Home action %s", action)
        }
    }

    companion object {
        private const val CONTENT_KEY = "home_content"
    }
}
