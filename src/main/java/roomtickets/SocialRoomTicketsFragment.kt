package roomtickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.feature.dispatch.TaskDispatcher
import app.presentation.SocialRoomTicketsPresenter
import app.presentation.collectSearch
import app.presentation.collectState
import app.session.UserManagerImpl
import app.user.model.SuperBetUser
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.social.feature.app.onboarding.view.DaltaVexView
import kotlinx.coroutines.launch
import social.onboarding.JoinSocialAction
import social.onboarding.LoginAction
import social.onboarding.OnboardingAction
import social.onboarding.OnboardingFormState
import social.onboarding.OpenLinkAction
import databinding.FilterListBinding
import filterlist.FilterListFragment
import app.presentation.SocialRoomTicketsView
import com.norrivia.core.presenter.BasePresenter
import com.norrivia.core.view.filter.PullFilterRecyclerView
import analytics.AnalyticsModel
import androidx.recyclerview.widget.LinearLayoutManager
import app.error.serial.appKoin
import app.headerfilter.FilterOption
import app.presentation.ChatMessageActions
import app.presentation.SocialRoomTicketsBottomBarUiState
import app.presentation.SocialRoomTicketsErrorUiState
import app.social.ticket.AdapterItem
import com.google.android.material.snackbar.Snackbar
import com.norrivia.core.navigation.NavigationKey
import com.norrivia.core.navigation.NavigationProvider
import provider.ViewProvider
import social.feed.SocialFeedUserUiState
import social.rooms.TicketsAdapter
import tickets.TicketItem

/**
 * The tickets shared in a betting room: a list ([listView]) whose first row is the pulled-down
 * filter header. The screen's [presenter] is given by its opener before the screen is added; the
 * fragment attaches itself to it as its view and passes its lifecycle on. The empty screen's
 * button goes to the presenter's onEmptyScreenAction.
 *
 * Above the list, the social onboarding form ([formView]) that the presenter's view model builds for a player
 * without a social profile (or a guest) while the view is shown (the presenter's collectState): its button goes
 * through the first commit's TaskDispatcher case 1, as the join screen's does: a join form signs the player up
 * with his account's e-mail and names (collectSearch), a login form opens the login, a terms link its page; a
 * failed sign-up's reason shows under the form ([messageView]).
 */
class SocialRoomTicketsFragment : FilterListFragment(), SocialRoomTicketsView {

    lateinit var presenter: BasePresenter<SocialRoomTicketsView>

    var listView: PullFilterRecyclerView? = null
        private set

    /** The rows of the list ([TicketsAdapter]); their taps go to the presenter's actions. */
    private var ticketsAdapter: TicketsAdapter? = null

    /** The rows last given by the presenter, shown again when the view is made anew. */
    var shownItems: List<AdapterItem> = emptyList()
        private set

    /** Whether the page's spinner is up (the presenter's setLoading). */
    var isLoading: Boolean = false
        private set

    /** The bar under the tickets as the presenter last gave it. */
    var bottomBarUiState: SocialRoomTicketsBottomBarUiState? = null
        private set

    /** The error screen as the presenter last gave it. */
    var errorUiState: SocialRoomTicketsErrorUiState? = null
        private set

    /** The analytics of the screen's opening (markScreenOpen). */
    var screenOpenData: AnalyticsModel? = null
        private set

    /** The social onboarding form above the tickets; gone while there is none. */
    var formView: DaltaVexView? = null
        private set

    /** A failed sign-up's reason, under the form. */
    var messageView: TextView? = null
        private set

    /** The onboarding form shown now; null while there is none. */
    var onboardingState: OnboardingFormState? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        presenter.restoreState(savedInstanceState)
        presenter.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = PullFilterRecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        val adapter = TicketsAdapter(RowActions(), object : ViewProvider {})
        list.adapter = adapter
        ticketsAdapter = adapter
        adapter.submitItems(shownItems, null)
        listView = list
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        formView = DaltaVexView(context).apply { visibility = View.GONE }.also { root.addView(it) }
        messageView = TextView(context).apply { visibility = View.GONE }.also { root.addView(it) }
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        binding = FilterListBinding(root, list)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewInitialized()
        val roomPresenter = presenter as? SocialRoomTicketsPresenter ?: return
        viewLifecycleOwner.lifecycleScope.launch { roomPresenter.collectState() }
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        presenter.preloadData()
        presenter.resume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.saveState(outState)
    }

    override fun onDestroyView() {
        listView = null
        formView = null
        messageView = null
        ticketsAdapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun showTickets(items: List<AdapterItem>) {
        shownItems = items
        ticketsAdapter?.submitItems(items, null)
    }

    override fun navigateTo(screenType: NavigationKey, argsData: Any?) {
        appKoin().get<NavigationProvider>().navigate(activity, screenType, argsData, false)
    }

    override fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    override fun updateBottomBarViewState(uiState: SocialRoomTicketsBottomBarUiState) {
        bottomBarUiState = uiState
    }

    override fun showSnackbar() {
        val root = view ?: return
        Snackbar.make(root, appKoin().get<localization.LocalizationManager>().getString("label_social_action_failed"), Snackbar.LENGTH_LONG).show()
    }

    override fun showErrorScreen(uiState: SocialRoomTicketsErrorUiState) {
        errorUiState = uiState
    }

    override fun showOnboarding(uiState: OnboardingFormState) {
        onboardingState = uiState
        val form = formView ?: return
        form.render(uiState, object : DaltaVexView.Listener {
            override fun onItemClick(id: String, type: String?, data: Any?) {}

            override fun onDismiss() {}

            override fun onOpenUrl(url: String) = onOnboardingAction(OpenLinkAction(BrowserFragmentArgsData(url)))
        })
        form.onContinue = { TaskDispatcher(uiState, 1, { action: OnboardingAction -> onOnboardingAction(action) }).dispatch() }
        form.visibility = View.VISIBLE
    }

    override fun hideOnboarding() {
        onboardingState = null
        formView?.visibility = View.GONE
        messageView?.visibility = View.GONE
    }

    override fun showMessage(message: String) {
        messageView?.apply {
            text = message.ifEmpty { getString(android.R.string.unknownName) }
            visibility = View.VISIBLE
        }
    }

    private fun onOnboardingAction(action: OnboardingAction) {
        val roomPresenter = presenter as? SocialRoomTicketsPresenter ?: return
        when (action) {
            is JoinSocialAction -> {
                val player = (appKoin().get<UserManagerImpl>().currentUser as? SuperBetUser)?.profile
                messageView?.visibility = View.GONE
                viewLifecycleOwner.lifecycleScope.launch {
                    roomPresenter.collectSearch(player?.email.orEmpty(), player?.firstName.orEmpty(), player?.lastName.orEmpty())
                }
            }
            is LoginAction -> roomPresenter.openLogin()
            is OpenLinkAction -> roomPresenter.openBrowser(action.linkArgsData)
        }
    }

    override fun showLoading() = setLoading(true)

    override fun hideLoading() = setLoading(false)

    override fun markScreenOpen(screenOpenData: AnalyticsModel) {
        this.screenOpenData = screenOpenData
    }

    /** What the list's rows report, handed to the presenter's actions. */
    private inner class RowActions : social.rooms.ChatMessageActions {
        private val actions: ChatMessageActions? get() = presenter as? ChatMessageActions

        override fun onFilterSelected(position: Int, filter: FilterOption) {
            actions?.onFilterSelected(position, filter)
        }

        override fun onTicketClick(viewModel: SocialFeedUserUiState) {
            actions?.openUserProfile(viewModel.user.id)
        }

        override fun onTicketMoreActionsMenuClick(viewModel: SocialFeedUserUiState) {
            actions?.showHideTicketMenu(viewModel.ticketId, viewModel.ticketStatusName)
        }

        override fun addListener(ticketItem: TicketItem) {
            actions?.onLikeClicked(ticketItem)
        }

        override fun removeListener(ticketItem: TicketItem) {
            actions?.onLikeClicked(ticketItem)
        }

        override fun notifyListener(ticketItem: TicketItem) {
            actions?.openTicketDetails(ticketItem)
        }

        override fun onCheckCommunitiesClick() {
            navigateTo(com.norrivia.social.feature.ui.navigation.SocialScreenType.COMMUNITIES, null)
        }
    }
}
